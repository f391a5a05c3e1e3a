package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineAgreementsViewerUseCaseImpl
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryActivity
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryComponent
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryViewModel
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryViewModelImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsActivity
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics.LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsViewModel
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain.GetBrowsableConsentsUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetFileNameFromUrlUseCaseImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.AgreementsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider
import ns.c_2
import ns.f_2

/** Builds [LpsBorrowingHistoryComponentImpl] for the borrowing history screens, over the app component. */
internal class LpsBorrowingHistoryComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsBorrowingHistoryComponent.Factory {
  override fun create(
    activity: StatesDelegationActivity,
    fragmentManager: FragmentManager,
    statesActivity: StatesDelegationActivity,
  ): LpsBorrowingHistoryComponent = LpsBorrowingHistoryComponentImpl(appComponent, activity, fragmentManager)
}

/**
 * The borrowing history screens' child of the app component, in the form of the other activity
 * components: the list's view model over the line's borrowing history (the app's LPS repository,
 * the signed-in person), the details' view model over the user's consents (the user agreement API)
 * and the agreement and document navigators, the session-tracking features, the actionable error
 * navigator and the history details configuration of the country.
 */
internal class LpsBorrowingHistoryComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: StatesDelegationActivity,
  val fragmentManager: FragmentManager,
) : LpsBorrowingHistoryComponent {

  val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })

  private val globalConfig get() = appComponent.provideGlobalConfigProvider.get()

  private fun userConsents() = GetUserConsentsUseCaseImpl(appComponent.userAgreementRepoProvider.get())

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(2).E0(LpsBorrowingHistoryViewModel::class.java, Provider {
      LpsBorrowingHistoryViewModelImpl(
        LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
        LpsGetBorrowingHistoryUseCaseImpl(
          appComponent.lpsRepoProvider.get(), appComponent.securitySettingsProvider.get(),
          LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(
            GlobalConfigModule_ProvideLpsCoreConfigFactory(appComponent.provideGlobalConfigProvider)).get(),
        ),
      )
    }).E0(LpsBorrowingHistoryDetailsViewModel::class.java, Provider {
      val config = globalConfig.lpsUiConfig.borrowingHistoryDetailsUiConfig
      LpsBorrowingHistoryDetailsViewModelImpl(
        LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory().get(),
        LpsLineAgreementsViewerUseCaseImpl(LpsLineAgreementsNavigatorImpl(activity), LpsBorrowingAgreementsNavigatorImpl(activity)),
        GetBrowsableConsentsUseCaseImpl(globalConfig.lpsDomainConfig, userConsents()),
        LpsBorrowingHistoryDetailsUiModelMapperImpl(
          StringResourceResolver(activity),
          LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl(config),
          AgreementsUiModelMapperImpl(config),
        ),
        GetFileNameFromUrlUseCaseImpl(),
      )
    }).I0()))

  private fun sessionTrackingFeatures() = appComponent.lpsScreenFeatures(activity, logoutPerformerProvider.get())

  private fun errorNavigator(): ActionableErrorNavigator =
    Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)).createNavigator(fragmentManager, activity)

  override fun inject(activity: LpsBorrowingHistoryActivity) {
    activity.factory = viewModelFactoryProvider.get()
    activity.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures()
    activity.lpsBorrowingHistoryNavigator = LpsBorrowingHistoryNavigatorImpl(activity)
    activity.errorNavigator = errorNavigator()
    activity.borrowingHistoryDetailsUiConfig = globalConfig.lpsUiConfig.borrowingHistoryDetailsUiConfig
  }

  override fun injectDetails(activity: LpsBorrowingHistoryDetailsActivity) {
    activity.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures()
    activity.factory = viewModelFactoryProvider.get()
    activity.errorNavigator = errorNavigator()
    activity.documentViewerNavigator = DocumentViewerNavigatorImpl(activity)
  }
}
