package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.survey.cascadingdropdown.domain.PrepareCascadingQuestionsForReviewUseCaseImpl
import co.fentetia.atlas.survey.dagger.ReviewActivityComponent
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCaseImpl
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCaseImpl
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCaseImpl
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.atlas.survey.review.presentation.ReviewUiStateMapperImpl
import co.fentetia.atlas.survey.review.presentation.ReviewViewModel
import co.fentetia.atlas.survey.review.presentation.ReviewViewModelImpl
import co.fentetia.atlas.survey.usecase.LpsPersonalSurveyCheckerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.common.utils.validation.DateValidator
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/** Builds the survey review screen's component over the app component. */
internal class ReviewActivityComponentFactory(
  val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ReviewActivityComponent.Factory {
  override fun create(activity: ReviewActivity, isSurveyApp: Boolean, fragmentManager: FragmentManager, host: ReviewActivity): ReviewActivityComponent =
    ReviewActivityComponentImpl(app, activity, isSurveyApp, fragmentManager)
}

/**
 * The survey review screen's child of the app component: the view model over the stored survey's answered
 * pages (a page reopened to edit on the survey screen, the answers submitted through the LPS application
 * flow or the loan flow), the country's review settings, the loan flow's event handler and the error
 * navigator.
 */
internal class ReviewActivityComponentImpl(
  val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: ReviewActivity,
  val isSurveyApp: Boolean,
  val fragmentManager: FragmentManager,
) : ReviewActivityComponent {

  val bindings = SurveyScreensBindings(app, activity)

  private val factory = TalaViewModelFactory(
    mapOf(ReviewViewModel::class.java to Provider<ViewModel> {
      val local = app.surveyDataSourceLocalProvider.get()
      val uiConfig = bindings.surveyConfig.surveyPresentationConfig
      ReviewViewModelImpl(
        GetSurveyMetaDataUseCaseImpl(local), ResetSurveyPageCompletionUseCaseImpl(local),
        ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(app.provideApplicationContextProvider).get(),
        bindings.surveyInteractor, app.brazeUserTrackerProvider.get(), bindings.loanFlow, bindings.surveyNavigator,
        bindings.helpCenterNavigator, bindings.analyticsFactory, bindings.uiProvider, isSurveyApp, bindings.lpsApplicationFlow,
        ReviewUiStateMapperImpl(LpsPersonalSurveyCheckerImpl(uiConfig.shouldCheckIfItIsPersonalSurvey)),
        bindings.getAndUpdateSardineKeyUseCase, app.submitSardineDataUseCaseImplProvider.get(), bindings.handleSessionKeyExpiryUseCase,
        app.syncLpsProductUseCaseImplProvider.get(), app.securitySettingsImplProvider.get(),
        PrepareCascadingQuestionsForReviewUseCaseImpl(bindings.cascadingDropdownRepo), DateValidator(),
        ClearAnswerForQuestionUseCaseImpl(app.surveyRemoteDataSourceProvider.get()), Dispatchers.IO,
      )
    }),
  )

  override fun inject(reviewActivity: ReviewActivity) {
    reviewActivity.factory = factory
    reviewActivity.localeManager = app.localeManagerImplProvider.get() as LocaleManager
    reviewActivity.logoutPerformer = LogoutPerformerImpl(activity)
    val errorNavigator = bindings.errorNavigator(fragmentManager)
    reviewActivity.loanFlowUiEventHandler = bindings.loanFlowUiEventHandler(errorNavigator)
    reviewActivity.actionableErrorNavigator = errorNavigator
    reviewActivity.reviewUiConfig = bindings.surveyConfig.reviewPresentationConfig
  }
}
