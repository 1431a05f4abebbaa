/* Stand-in for the INFOnline library's privacy setting (de.infonline.lib, unserved). */
package de.infonline.lib;

public enum g {
    LIN
}
