package co.fentetia.atlas.survey.presentation

import co.fentetia.atlas.sardine.domain.SardineFlow
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode
import mx.com.tala.R

private suspend fun SurveyViewModelImpl.onStartCoroutine() {

    // Loaded once and cached; later starts reuse the stored metadata.
    surveyMetaData ?: surveyDataSourceLocal.getSurveyMetaData().also {
        surveyMetaData = it
    }

    // Depends on the survey type, so the metadata must be set first.
    amplitudeAnalytics = amplitudeAnalyticsFactory.createForSurveyType(
        surveyType = surveyMetaData!!.surveyType
    )

    loadingState.value = when (surveyUiProvider.mode) {
        SurveyToolBarMode.REBRANDED -> SurveyToolbarUiModel(R.menu.menu_get_support_rebranded)
        else -> SurveyToolbarUiModel(R.menu.menu_get_support)
    }

    updateSardineSdkFlowUseCase.executeFlow(SardineFlow.SURVEY)

}
