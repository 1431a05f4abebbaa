/*
 * Click listener that ignores the clicked view, resets the page's tracker and then refreshes its
 * state, in that order.
 */
package unnamed;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final MyNewsPageView host;

    public OnClickDelegate(MyNewsPageView myNewsPageView) {
        this.host = myNewsPageView;
    }

    @Override
    public final void onClick(View view) {
        MyNewsPageView host = this.host;
        host.tracker.reset();
        host.refreshState();
    }
}
