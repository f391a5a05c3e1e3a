/*
 * Turns an assisted SavedStateHandle into an InstallmentsTermsViewModelImpl through the
 * ViewModelAssistedFactoryWithSavedStateHandle contract. The held
 * InstallmentsTermsViewModelImpl_Factory supplies providers, and each create call resolves every
 * one of them with get() at that moment, so dependencies are fetched per view model rather than at
 * factory construction.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsTermsDataUseCase
import co.fentetia.atlas.lps.domain.usecase.ResolveInstallmentTypeUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigator
import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapper
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccount
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator

// Builds the view model from the injected providers plus the assisted SavedStateHandle.
public class InstallmentsTermsViewModelFactory_Impl(public val viewModelImplFactory:
        InstallmentsTermsViewModelImpl_Factory) : ViewModelAssistedFactoryWithSavedStateHandle {
    /**
     * Arguments are positional, so their order must track the InstallmentsTermsViewModelImpl
     * constructor exactly; swapping two of the same type would compile but misbind.
     */
    override fun create(handle: SavedStateHandle): ViewModel {
      // run makes the factory the receiver, letting provider properties be read unqualified; the
      // return inside the lambda exits create itself.
      viewModelImplFactory.run {
        // PrivacyPolicyUrl is built directly instead of through a provider, and handle is passed
        // second to last.
        return InstallmentsTermsViewModelImpl(
          analyticsProvider.get(),
          cancelLpsDrawAndGetDrawAvailableAccountProvider.get(),
          consentDrawAndReloadAccountUseCaseProvider.get(),
          getInstallmentsTermsDataUseCaseProvider.get(),
          resolveInstallmentTypeUseCaseProvider.get(),
          actionableErrorNavigatorProvider.get(),
          lpsCashoutFlowProvider.get(),
          installmentsTermsUiModelMapperProvider.get(),
          customTabsNavigatorProvider.get(),
          PrivacyPolicyUrl(),lpsBorrowingAgreementsNavigatorProvider.get(),handle,
          installmentsTermsUiConfigProvider.get()
        )
      }
    }

    /**
     * Declares a companion object with no members.
     */
    public companion object
  }
