/*
 * Reads the device's last cached network-based location fix without requesting a fresh one.
 */
package com.pelrivo.breakingpush.libraryconfiguration;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationHelper {

  public Location getLocation(Context context) {
    LocationManager locationManager = (LocationManager)
      context.getSystemService(Context.LOCATION_SERVICE);
    // Returns null when no fix is cached, and the caller needs location permission or Android
    // throws a SecurityException.
    return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
  }

}
