package de.syvorix.mobile.home.ui.home

import de.cellular.lib.rcm.c.a_2
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt
import de.syvorix.mobile.base.ui.common.BasePresenter
import de.syvorix.mobile.base.ui.common.BaseView

interface HomeContract {

    interface View : BaseView {
        fun onRemoteConfigLoaded()
        fun showUpdateDialog(updateData: a_2)
        fun showSurveyPrompt(prompt: ShowSurveyPrompt)
        fun onSurveyCheckDone()
    }

    /**
     * loadRemoteConfig runs once on create; checkSurvey after the config and on return from
     * background.
     */
    interface Presenter : BasePresenter<View> {
        fun loadRemoteConfig()
        fun checkSurvey()
    }
}
