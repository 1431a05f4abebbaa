/* Stand-in for the AT Internet tracker's gesture (com.atinternet.tracker, not served). */
package com.atinternet.tracker;

public final class Gesture {
    public enum Action {
        Touch
    }

    private final Tracker tracker;
    private final String name;
    private Action action = Action.Touch;

    Gesture(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public Gesture setAction(Action action) {
        this.action = action;
        return this;
    }

    public void sendTouch() {
        // The hit is only recorded via Tracker.send; the real tracker transmits it.
        tracker.send("click:" + action, name);
    }
}
