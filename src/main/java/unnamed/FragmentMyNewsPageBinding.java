package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

/**
 * The views of fragment_my_news_page: the filter chips (newsList) with the edit button and the
 * separator in their group, the teaser list (topicsList), the page's message and its loading
 * state, all in the pull-to-refresh root.
 */
public final class FragmentMyNewsPageBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final ImageView editTopicsButton;
    public final PageMessageBinding pageMessage;
    public final RecyclerView topicsList;
    public final PlaceholderBinding placeholder;
    public final SwipeRefreshLayout refreshLayout;
    public final Group group;
    public final View separator;
    public final FocusGroupRecyclerView newsList;

    public FragmentMyNewsPageBinding(SwipeRefreshLayout root, ImageView editTopicsButton, PageMessageBinding pageMessage,
            RecyclerView topicsList, PlaceholderBinding placeholder, SwipeRefreshLayout refreshLayout, Group group,
            View separator, FocusGroupRecyclerView newsList) {
        this.root = root;
        this.editTopicsButton = editTopicsButton;
        this.pageMessage = pageMessage;
        this.topicsList = topicsList;
        this.placeholder = placeholder;
        this.refreshLayout = refreshLayout;
        this.group = group;
        this.separator = separator;
        this.newsList = newsList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
