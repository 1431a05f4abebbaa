/*
 * Cancels the view model's pending job, then loads a survey from the stored URL and publishes it
 * to surveyState.
 */
package unnamed

class MaybeLoadSurveyJob(val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.pendingJob?.cancel()

        val url = viewModel.surveySettings.preferences
            .getString("surveyConfig_url", null)

        // With no stored URL, surveyState keeps its previous value.
        if (url != null) {
            val survey = viewModel.surveyRepository.surveyApi.loadSurvey(url)
            viewModel.surveyState.value = survey
        }
    }
}
