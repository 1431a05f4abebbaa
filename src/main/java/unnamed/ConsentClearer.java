package unnamed;

import android.content.SharedPreferences;

/**
 * Zero-argument callback whose action depends on id. Id 0 resets the stored consent preferences of
 * a ConsentHost target and sets its consent state to null; any other id returns the current value
 * of a HostNode target.
 */
public final class ConsentClearer implements Function0 {
  public final int id;
  public final Object target;

  public ConsentClearer(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int id = this.id;
    Object target = this.target;
    switch (id) {
      case 0:
        {
          // Wipe the stored consent and reset the observed state.
          ConsentStore store = ((ConsentHost) target).component.services.consentStore;
          SharedPreferences prefs = store.prefsHolder.prefs;
          // Each key is reset in its own edit committed with apply, so the writes are
          // asynchronous. Putting null for the string and the set removes those keys.
          prefs.edit().putString("consent_json", null).apply();
          prefs.edit().putInt("consent_version", -1).apply();
          prefs.edit().putLong("consent_timestamp", 0L).apply();
          prefs.edit().putStringSet("consent_set", null).apply();
          store.consentState.setValue(null);
          return Unit.INSTANCE;
        }
      default:
        {
          // Every id other than 0 lands here, so the target must then be a HostNode, or the cast
          // fails.
          ValueProvider provider = (HostNode) target;
          HostNode.Companion companion = HostNode.Companion;
          return provider.currentValue();
        }
    }
  }
}
