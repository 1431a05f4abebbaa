/*
 * Enumerates three disclaimer kinds: imprint, privacy policy and contact.
 */
package de.syvorix.mobile.ui.settingsdetails.disclaimer;

public enum DisclaimerType {
    IMPRINT, PRIVACY_POLICY, CONTACT;
}
