/* Stand-in for the AT Internet tracker's configuration callback (com.atinternet.tracker, not served). */
package com.atinternet.tracker;

public interface SetConfigCallback {
    void setConfigEnd();
}
