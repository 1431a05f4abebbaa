/* Stand-in for the INFOnline library's event (de.infonline.lib, unserved). */
package de.infonline.lib;

public class d_2 {
}
