package unnamed;

import de.syvorix.mobile.R;

import java.util.Arrays;
import java.util.List;

/** The topics that a new widget offers to choose from. */
public final class WidgetConfig {
    public static final List<WidgetOption> DEFAULT_STYLE = Arrays.asList(
            new WidgetOption("startseite", R.string.widget_topic_top_news),
            new WidgetOption("politik", R.string.widget_topic_politics),
            new WidgetOption("sport", R.string.widget_topic_sport));
}
