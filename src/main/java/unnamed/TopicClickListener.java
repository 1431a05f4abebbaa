/*
 * Click listener that forwards the topic bound to a TopicHolder to callback, reading the holder's
 * topic at click time so that rebinding the holder changes what is sent.
 */
package unnamed;

import android.view.View;

public final class TopicClickListener implements View.OnClickListener {
    public final zq3 callback;
    public final TopicAdapter.TopicHolder state;

    public TopicClickListener(zq3 callback, TopicAdapter.TopicHolder holder) {
        this.callback = callback;
        this.state = holder;
    }

    @Override
    public final void onClick(View view) {
        TopicAdapter.TopicHolder holder = this.state;
        Topic topic = holder.topic;
        if (topic != null) {
            this.callback.invoke(topic);
        } else {
            // A click before the holder has a topic passes "topic" to uo4.f, and if that returns,
            // throw null raises a NullPointerException.
            uo4.f("topic");
            throw null;
        }
    }
}
