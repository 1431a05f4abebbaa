/* Stand-in for the INFOnline library's session type (de.infonline.lib, unserved). */
package de.infonline.lib;

public enum h {
    SZM
}
