/*
 * Runs one of three fixed actions chosen by switching_field against receiver, whose type depends
 * on that choice: 0 parses a response's Content-Type header, 1 resolves the DetailViewModel for a
 * DetailFragment, and any other value starts playback on a PodcastBrowserService.
 */
package unnamed;

import android.media.MediaPlayer;

import de.syvorix.mobile.ui.detail.DetailFragment;
import de.syvorix.podcastservice.PodcastBrowserService;

import okhttp3.MediaType;

public final class LazyInvoker implements xq3 {
    public final int switching_field;
    /**
     * Cast to HttpResponseHolder, DetailFragment or PodcastBrowserService according to the case
     * taken; a mismatched pairing throws ClassCastException.
     */
    public final Object receiver;

    public LazyInvoker(int i, Object obj) {
        this.switching_field = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        DetailViewModel detailViewModel = null;
        switch (this.switching_field) {
            case 0:
                // Parses the content type header of the response, if present
                String str = ((HttpResponseHolder) this.receiver).headers.get("Content-Type");
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
            case 1:
                DetailFragment detailFragment = (DetailFragment) this.receiver;
                DelegatedProperty<Object>[] delegatedPropertyArr = DetailFragment.bindingProperties;
                ViewModelResolver resolver = new ViewModelResolver(detailFragment.getModelStore(), new DetailFragment.DetailViewModelFactory(), detailFragment.getCreationExtras());
                DensityScope modelClass = ClassReferenceFactory.create(DetailViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Without a qualified name no key can be built; if fail returns, the method
                // returns null.
                if (qualifiedName != null) {
                    detailViewModel = (DetailViewModel) resolver.resolve(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
                }
                return detailViewModel;
            default:
                PodcastBrowserService podcastBrowserService = (PodcastBrowserService) this.receiver;
                MediaPlayer mediaPlayer = podcastBrowserService.player;
                // The player may be absent, but the playback state is updated to 3 either way.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                podcastBrowserService.updatePlaybackState(3);
                return gra.a;
        }
    }
}
