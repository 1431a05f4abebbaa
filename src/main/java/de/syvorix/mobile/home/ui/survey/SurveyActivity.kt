/*
 * Shows a survey invitation screen that either opens the survey URL through the web navigation
 * target or simply closes. Callers build the launching intent with createIntent, which packs the
 * survey URL and version as extras. onCreate reads both extras back and records the version as
 * acknowledged in user settings before any button is pressed. It then wires the start button and
 * the two close controls, all of which finish the activity.
 */
package de.syvorix.mobile.home.ui.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.Button
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.home.R
import de.syvorix.mobile.home.dagger.DaggerProvider

class SurveyActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_SURVEY_VERSION = "de.syvorix.mobile.home.EXTRA_SURVEY_VERSION"
        private const val EXTRA_SURVEY_URL = "de.syvorix.mobile.home.EXTRA_SURVEY_URL"

        /**
         * The extra keys are private, so this is the way to build an intent that onCreate can read
         * both values from.
         */
        fun createIntent(context: Context, prompt: ShowSurveyPrompt): Intent {
            return Intent(context, SurveyActivity::class.java)
                .putExtra(EXTRA_SURVEY_URL, prompt.surveyUrl)
                .putExtra(EXTRA_SURVEY_VERSION, prompt.surveyVersion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)

        val surveyVersion = intent.getStringExtra(EXTRA_SURVEY_VERSION)
        val surveyUrl = intent.getStringExtra(EXTRA_SURVEY_URL)

        // The version counts as acknowledged as soon as the screen opens, even if the user then
        // closes it. If the extra is absent, getStringExtra yields null and null is stored.
        DaggerProvider.INSTANCE.getComponent(application).userSettings.acknowledgedSurveyVersion = surveyVersion

        findViewById<Button>(R.id.survey_start_btn).setOnClickListener {
            navigate(it.context, NavigationTarget.WEB, surveyUrl)
            // Finishing after navigating keeps this screen off the back stack, so returning from
            // the web page does not show the prompt again.
            finish()
        }

        // The close button and the close image share one listener, so both just finish without
        // opening the survey.
        val closeClickListener = View.OnClickListener { finish() }
        findViewById<Button>(R.id.survey_close_btn).setOnClickListener(closeClickListener)
        findViewById<View>(R.id.survey_close_img).setOnClickListener(closeClickListener)
    }
}
