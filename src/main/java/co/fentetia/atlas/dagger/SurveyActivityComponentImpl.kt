package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.sardine.domain.TrackFocusChangeUseCaseImpl
import co.fentetia.atlas.sardine.domain.TrackTextChangeUseCaseImpl
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyDataExtractorFactoryImpl
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.cascadingdropdown.domain.GetAllOptionsFlowUseCaseImpl
import co.fentetia.atlas.survey.cascadingdropdown.domain.OnDropdownItemClickedUseCaseImpl
import co.fentetia.atlas.survey.cascadingdropdown.domain.SyncItemsForRootQuestionUseCaseImpl
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig
import co.fentetia.atlas.survey.dagger.SurveyActivityComponent
import co.fentetia.atlas.survey.data.DefaultAnswersProviderImpl
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCaseImpl
import co.fentetia.atlas.survey.location.info.LocationProviderImpl
import co.fentetia.atlas.survey.presentation.CascadingDropdownDelegateImpl
import co.fentetia.atlas.survey.presentation.PersonalDetailsConfirmationMapper
import co.fentetia.atlas.survey.presentation.SurveyViewModel
import co.fentetia.atlas.survey.presentation.SurveyViewModelImpl
import co.fentetia.atlas.survey.review.presentation.ReviewNavigatorImpl
import co.fentetia.atlas.survey.talakyc.data.local.SurveyAnalyticsLocalPreferencesImpl
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderFactoryImpl
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AssetsBasedCitiesJsonProvider
import co.fentetia.atlas.survey.uibuilder.datepicker.SurveyDateUiConfig
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/** Builds the survey screen's component over the app component. */
internal class SurveyActivityComponentFactory(
  val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : SurveyActivityComponent.Factory {
  override fun create(activity: SurveyActivity, fragmentManager: FragmentManager, host: SurveyActivity): SurveyActivityComponent =
    SurveyActivityComponentImpl(app, activity, fragmentManager)
}

/**
 * The survey screen's child of the app component: the page's builder (the country's survey settings, the
 * stored answers, the cities of the city picker, the location lookup), the view model over the stored
 * survey (its pages, answers and submission through the LPS application flow or the loan flow), the
 * review navigator, the loan flow's event handler and the error navigator.
 */
internal class SurveyActivityComponentImpl(
  val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: SurveyActivity,
  val fragmentManager: FragmentManager,
) : SurveyActivityComponent {

  val bindings = SurveyScreensBindings(app, activity)

  private val factory = TalaViewModelFactory(
    mapOf(SurveyViewModel::class.java to Provider<ViewModel> {
      val repo = bindings.cascadingDropdownRepo
      SurveyViewModelImpl(
        bindings.helpCenterNavigator, app.surveyDataSourceLocalProvider.get(), app.brazeUserTrackerProvider.get(),
        bindings.analyticsFactory, bindings.uiProvider, bindings.updateSardineSdkFlowUseCase,
        app.submitSardineDataUseCaseImplProvider.get(), bindings.getAndUpdateSardineKeyUseCase,
        bindings.handleSessionKeyExpiryUseCase, bindings.lpsApplicationFlow, bindings.loanFlow, app.securitySettingsImplProvider.get(),
        LogSurveySectionIfNeededUseCaseImpl(SurveyAnalyticsLocalPreferencesImpl(activity), app.brazeUserTrackerProvider.get()),
        app.syncLpsProductUseCaseImplProvider.get(), SurveyDataExtractorFactoryImpl(activity),
        CascadingDropdownDelegateImpl(GetAllOptionsFlowUseCaseImpl(repo), OnDropdownItemClickedUseCaseImpl(repo), SyncItemsForRootQuestionUseCaseImpl(repo)),
        SurveyCrashRcaAnalyticsImpl(), Dispatchers.IO,
        bindings.surveyConfig.personalDetailsConfirmationUiConfig, PersonalDetailsConfirmationMapper(activity),
      )
    }),
  )

  override fun inject(surveyActivity: SurveyActivity) {
    val surveyConfig = bindings.surveyConfig
    val uiConfig = surveyConfig.surveyPresentationConfig
    val localeConfig = app.provideLocaleConfigProvider.get()
    val locationProvider = LocationProviderImpl(bindings.surveyInteractor)
    surveyActivity.uiBuilderFactory = QuestionsUiBuilderFactoryImpl(
      activity, localeConfig, AssetsBasedCitiesJsonProvider(activity, localeConfig),
      DefaultAnswersProviderImpl(app.promoCodeLocalStorageImplProvider.get()),
      if (uiConfig.isDropdownSearchEnabled) SurveyDropdownConfigProvider.SurveyDropdownEnabled() else SurveyDropdownConfigProvider.SurveyDropdownDisabled(),
      app.surveyDataSourceLocalProvider.get() as SurveyDataSourceLocalImpl, locationProvider,
      SurveyQuestionsConfig(uiConfig.shouldUseDropdownCityPicker),
      TrackTextChangeUseCaseImpl(app.sardineInitializerImplProvider.get()), TrackFocusChangeUseCaseImpl(app.sardineInitializerImplProvider.get()),
      surveyConfig.surveyDomainConfig, uiConfig.dateUiConfig ?: SurveyDateUiConfig(), uiConfig.datePickerDisplayMode,
      surveyConfig.manualDobEntryUiConfig,
    )
    surveyActivity.factory = factory
    surveyActivity.reviewNavigator = ReviewNavigatorImpl(activity)
    surveyActivity.locationProvider = locationProvider
    surveyActivity.localeManager = app.localeManagerImplProvider.get() as LocaleManager
    surveyActivity.logoutPerformer = LogoutPerformerImpl(activity)
    val errorNavigator = bindings.errorNavigator(fragmentManager)
    surveyActivity.loanFlowUiEventHandler = bindings.loanFlowUiEventHandler(errorNavigator)
    surveyActivity.actionableErrorNavigator = errorNavigator
  }
}
