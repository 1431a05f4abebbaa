/*
 * Triggers a simulated breaking-news push notification for testing, using the breaking-push
 * component held by the hidden settings view model. invoke receives a Context and builds a fixed
 * map of payload keys: type, button text and reference, title, message, sharing link, image,
 * content id, channel and time. It passes the Context and the map to simulateNotification. Every
 * value is constant except time.
 */
package unnamed;

import android.content.Context;

import com.pelrivo.breakingpush.BreakingPush;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BreakingPushSimulator implements Function1 {
	public final HiddenSettingsViewModel owner;

	public BreakingPushSimulator(HiddenSettingsViewModel hiddenSettingsViewModel) {
		this.owner = hiddenSettingsViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		Context it = (Context) obj;
		BreakingPush breakingPush = owner.getBreakingPush();
		// The current time in whole seconds as text, with milliseconds dropped: 5999 ms gives "5".
		String duration = String.valueOf(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
		Pair pair = new Pair("typ", "custom1");
		Pair pair2 = new Pair("btn1text", "Merken");
		Pair pair3 = new Pair("btn1ref", "bookmark");
		Pair pair4 = new Pair("id", "70499");
		Pair pair5 = new Pair("title", "TEST: Newsapp");
		Pair pair6 = new Pair("message", "TEST: Rheinmetall-Chef im Fadenkreuz: Was zu den Anschlagspl\u00e4nen gegen Papperger bekannt ist");
		Pair pair7 = new Pair("sharingUrl", "https://www.newsapp.example/nachrichten/politik/ausland/rheinmetall-papperger-attentat-sabotage-ukraine-krieg-russland-100.html");
		Pair pair8 = new Pair("img", "https://www.newsapp.example/assets/armin-papperger-100~1280x720?cb=1686906336670");
		Pair pair9 = new Pair("contentId", "rheinmetall-papperger-attentat-sabotage-ukraine-krieg-russland-100");
		Pair pair10 = new Pair("channel", "important-news");
		Pair pair11 = new Pair("type", "news");
		Pair pair12 = new Pair("time", duration);
		// Returns Unit after handing off the twelve-entry payload.
		breakingPush.simulateNotification(it, MapsKt.mapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12));
		return Unit.INSTANCE;
	}
}
