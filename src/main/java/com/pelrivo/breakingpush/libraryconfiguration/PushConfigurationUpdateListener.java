package com.pelrivo.breakingpush.libraryconfiguration;

import java.util.Map;

/**
 * Receives the whole updated configuration as string keys mapped to string values.
 */
public interface PushConfigurationUpdateListener {
  /**
   * This method called when configuration is updated
   *
   * @param configuration new configuration
   */
  void onPushConfigurationUpdated(Map<String, String> configuration);
}
