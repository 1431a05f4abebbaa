package com.torvetia.app.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Nielsen App SDK's AppSdk, which no registry serves: it keeps the metadata of
 * each static page view it is given and whether that view is still open; nothing is sent.
 */
public final class AppSdk {
    public final List<JSONObject> metadata = new ArrayList<>();
    public boolean isStaticOpen;

    public void loadMetadata(JSONObject jsonMetadata) {
        metadata.add(jsonMetadata);
        isStaticOpen = true;
    }

    public void staticEnd() {
        isStaticOpen = false;
    }
}
