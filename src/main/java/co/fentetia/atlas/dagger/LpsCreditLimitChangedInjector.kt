package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.cards.domain.usecase.LpsWithdrawInstallmentsUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.LpsWithdrawOneDrawUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.LpsWithdrawUseCaseImpl
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.creditlimit.BaseCreditLimitViewModel
import co.fentetia.atlas.lps.presentation.creditlimit.LpsCreditLimitChangeAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.creditlimit.LpsCreditLimitChangedDialogFragment
import co.fentetia.atlas.lps.presentation.creditlimit.LpsCreditLimitChangedViewModelImpl
import co.fentetia.atlas.lps.presentation.creditlimit.UiModelMapper
import co.fentetia.atlas.lps.presentation.creditlimit.ViewInjector
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/**
 * Injects the credit-limit-changed dialog over the app component: its view model with the line's repository,
 * account and storage, the error screens over the host, and the line's withdrawal (the survey, offer selection,
 * lending or installments screen, by the line's product) that its continue opens.
 */
internal class LpsCreditLimitChangedInjector(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ViewInjector.Injector {
  override fun inject(dialog: LpsCreditLimitChangedDialogFragment) {
    val activity = dialog.requireActivity()
    val bindings = LpsCreditScreensBindings(app, activity, activity.lifecycle)
    val withdraw = LpsWithdrawUseCaseImpl(
      LpsDrawAvailableAmplitudeAnalyticsImpl(),
      LpsWithdrawOneDrawUseCaseImpl(LpsPurposeSurveyNavigatorImpl(activity), LpsOfferSelectionNavigatorImpl(activity),
        LendingNavigatorImpl(activity), app.provideGlobalConfigProvider.get().lpsCardsConfig.domainConfig),
      LpsWithdrawInstallmentsUseCaseImpl(LpsInstallmentsWithdrawalNavigatorImpl(activity)),
    )
    dialog.factory = TalaViewModelFactory(mapOf(BaseCreditLimitViewModel::class.java to Provider<ViewModel> {
      LpsCreditLimitChangedViewModelImpl(
        LpsCreditLimitChangeAmplitudeAnalyticsImpl(),
        bindings.errorNavigator(activity.supportFragmentManager, dialog),
        UiModelMapper(StringResourceResolver(activity)),
        withdraw,
        app.lpsGetAccountUseCaseProvider.get(),
        app.lpsRepoProvider.get(),
        app.lpsStorageFactory.get(),
        app.securitySettingsImplProvider.get(),
      )
    }))
  }
}
