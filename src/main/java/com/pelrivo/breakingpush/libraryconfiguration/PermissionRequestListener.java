package com.pelrivo.breakingpush.libraryconfiguration;

/**
 * The requestCode lets the implementer match the result to this request.
 */
public interface PermissionRequestListener {
  /**
   * This method called when push core try to request some permission
   *
   * @param permissions array with permissions
   * @param requestCode code for request
   */

  void onPermissionRequested(String[] permissions, int requestCode);

}
