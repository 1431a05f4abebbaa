/* Stand-in for the AT Internet tracker's listener (com.atinternet.tracker, not served). */
package com.atinternet.tracker;

public interface TrackerListener {
    enum HitStatus {
        Success, Failed
    }

    void trackerNeedsFirstLaunchApproval(String message);

    void buildDidEnd(HitStatus hitStatus, String url);

    void sendDidEnd(HitStatus hitStatus, String message);

    void didCallPartner(String message);

    void warningDidOccur(String message);

    void saveDidEnd(String message);

    void errorDidOccur(String message);
}
