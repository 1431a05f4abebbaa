/*
 * Builds a MediaAnalyticsTracker from the tracking data's Piano content, the device's orientation
 * and dark-mode state, and the given items. The tracker config and its event sink must both exist;
 * if either is missing the method returns null. Page and AV info are copied field by field into
 * Piano.Page and Piano.AV, and the season and episode numbers become strings for PianoDomData.
 */
package unnamed;

import android.content.Context;

import de.syvorix.common.model.remote.Tracking;

import java.util.List;

public final class ChannelDetailsProvider implements Function0 {
   public final TrackingRequestFactory repository;
   public final Tracking tracking;
   public final boolean isLandscapeOrDark;
   public final List items;

   public ChannelDetailsProvider(TrackingRequestFactory repository, Tracking tracking, boolean isLandscapeOrDark, List items) {
      this.repository = repository;
      this.tracking = tracking;
      this.isLandscapeOrDark = isLandscapeOrDark;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      Tracking tracking = this.tracking;
      Integer episodeNo = null;
      PianoContent pianoContent;
      // A null tracking gives null Piano data, but a tracker is still built as long as the event
      // sink exists.
      if (tracking != null) {
         pianoContent = tracking.getPiano();
      } else {
         pianoContent = null;
      }

      TrackingRequestFactory factory = this.repository;
      Context app = factory.app;
      TrackerConfig config = factory.tracker.config;
      // A null config or sink skips all building and ends at the final return null.
      if (config != null) {
         EventSink eventSink = config.eventSink;
         if (eventSink != null) {
            Piano piano;
            if (pianoContent != null) {
               PianoContent.PageInfo pageInfo = pianoContent.getPage();
               Piano.Page page;
               if (pageInfo != null) {
                  String sophoraId = pageInfo.getSophoraId();
                  String externalSophoraId = pageInfo.getExternalSophoraId();
                  String title = pageInfo.getTitle();
                  String section = pageInfo.getSection();
                  String subsection = pageInfo.getSubsection();
                  String subressorts = pageInfo.getSubressorts();
                  String type = pageInfo.getType();
                  String url = pageInfo.getUrl();
                  String broadcast = pageInfo.getBroadcast();
                  String publicationTimestamp = pageInfo.getPublicationTimestamp();
                  String superTitle = pageInfo.getSuperTitle();
                  String label = pageInfo.getLabel();
                  // Each PageInfo field is passed through unchanged; a missing PageInfo leaves the
                  // page inside Piano null.
                  page = new Piano.Page(sophoraId, externalSophoraId, title, section, subsection, subressorts, type, url, broadcast, publicationTimestamp, superTitle, label);
               } else {
                  page = null;
               }

               PianoContent.AvInfo avInfo = pianoContent.getAv();
               Piano.AV av = avInfo != null
                       ? new Piano.AV(avInfo.getType(), avInfo.getSection(), avInfo.getSubsection(), avInfo.getSophoraId(), avInfo.getExternalSophoraId(), avInfo.getTitle(), avInfo.getRefreshDuration(), avInfo.getBroadcastType(), avInfo.getBroadcast(), avInfo.getDuration(),
                       avInfo.getSeasonNo(), avInfo.getEpisodeNo()) : null;
               piano = new Piano(page, av);
            } else {
               piano = null;
            }

            PianoContent.AvInfo seasonAv;
            Integer seasonNo;
            if (pianoContent != null && (seasonAv = pianoContent.getAv()) != null) {
               seasonNo = seasonAv.getSeasonNo();
            } else {
               seasonNo = null;
            }

            // String.valueOf turns a missing number into the text "null": season 3 becomes "3",
            // and no AV or no season becomes "null".
            String season = String.valueOf(seasonNo);
            if (pianoContent != null) {
               PianoContent.AvInfo episodeAv = pianoContent.getAv();
               if (episodeAv != null) {
                  episodeNo = episodeAv.getEpisodeNo();
               }
            }

            String episode = String.valueOf(episodeNo);
            PianoDomData domData = new PianoDomData(season, episode);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean landscape = app.getResources().getConfiguration().orientation == 2;
            SettingsRepository settings = factory.repository;
            // Dark mode is on when the setting is ON, or when it follows the system and the night
            // bits (mask 48) equal 32. For example, uiMode 33 gives 33 & 48 = 32, which counts as
            // dark.
            boolean darkMode = settings.getDarkMode() == DarkModeSetting.ON || settings.getDarkMode() == DarkModeSetting.USE_SYSTEM_SETTINGS
                    && (app.getResources().getConfiguration().uiMode & 48) == 32;
            DisplayInfo displayInfo = new DisplayInfo(landscape, darkMode);
            List items = this.items;
            PianoTrackingData trackingData = new PianoTrackingData(displayInfo, domData, items);
            // Passed to the tracker unchanged as its last argument.
            boolean flag = this.isLandscapeOrDark;
            return new MediaAnalyticsTracker(eventSink, piano, trackingData, flag);
         }
      }

      return null;
   }
}
