/* Stand-in for the AT Internet tracker's user id callback (com.atinternet.tracker, not served). */
package com.atinternet.tracker;

public interface UserIdCallback {
    void receiveUserId(String userId);
}
