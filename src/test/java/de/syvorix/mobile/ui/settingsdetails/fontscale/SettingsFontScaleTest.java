/*
 * Tests the font-scale screen reached from the settings' accessibility entry. The first test moves
 * the slider one step with a D-pad key and checks that the headline preview grows by a factor of
 * 1.1. It then restores the default, steps once more, leaves the screen, and reads the stored
 * scale from the app settings. The second test checks that the article and gallery previews each
 * match their own dimension resource.
 */
package de.syvorix.mobile.ui.settingsdetails.fontscale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import de.syvorix.mobile.App;
import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FontScaleBinding;

/** N15: the font-scale slider changes the preview, restore resets it, and leaving keeps the scale. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFontScaleTest {
    @Test
    public void theSliderScalesThePreviewAndRestoreResetsIt() {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.accessibilityEntry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFontScaleFragment fontScale = (SettingsFontScaleFragment) host.getPrimaryNavigationFragment();
        FontScaleBinding binding = fontScale.getBinding();
        // Step 2 is the normal scale. One step right gives step 3, which the later assertions
        // treat as 1.1.
        assertEquals(2, binding.sliderFontScale.getProgress());
        float normal = binding.textFontScaleHeadline.getTextSize();

        // A D-pad right key moves the slider by its key increment, which is one step here, as the
        // next assertion shows.
        binding.sliderFontScale.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(3, binding.sliderFontScale.getProgress());
        // The one-pixel tolerance absorbs rounding of the scaled size. For example, a 20 px
        // headline should measure about 22 px.
        assertEquals(normal * 1.1f, binding.textFontScaleHeadline.getTextSize(), 1f);

        // Restore returns both the slider and the headline to the values measured when the screen
        // opened.
        binding.buttonFontScaleRestore.performClick();
        assertEquals(2, binding.sliderFontScale.getProgress());
        assertEquals(normal, binding.textFontScaleHeadline.getTextSize(), 0.01f);

        // The slider is moved again after the restore, so the stored 1.1 shows that leaving the
        // screen keeps the chosen step.
        binding.sliderFontScale.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        NavHostFragment.findNavController(fontScale).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.1f, App.ComponentHolder.getComponent().appSettingsProvider.get().getSelectedFontScale2(), 0.001f);
    }

    @Test
    public void theArticleAndGalleryPreviewsEachShowTheirOwnSize() {
        SettingsFragment settings = SettingsFragmentTest.openSettings();
        FragmentManager host = settings.getParentFragmentManager();
        settings.binding.accessibilityEntry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FontScaleBinding binding = ((SettingsFontScaleFragment) host.getPrimaryNavigationFragment()).getBinding();
        // getDimensionPixelOffset truncates the dimension to whole pixels. Each preview's text
        // size must equal that value within 0.01.
        assertEquals(binding.textFontScaleArticle.getResources().getDimensionPixelOffset(R.dimen.font_scale_article),
                binding.textFontScaleArticle.getTextSize(), 0.01f);
        assertEquals(binding.textFontScaleGallery.getResources().getDimensionPixelOffset(R.dimen.font_scale_gallery),
                binding.textFontScaleGallery.getTextSize(), 0.01f);
    }
}
