/*
 * Builds AmountSelectionViewModelImpl for the ViewModelAssistedFactoryWithSavedStateHandle
 * interface. Each create call calls get() on all nine providers held by the delegate factory and
 * passes the given SavedStateHandle last, even when it is null.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle

public class AmountSelectionViewModelFactory_Impl(
  private val delegateFactory: AmountSelectionViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle {
  /**
   * The argument order must match the AmountSelectionViewModelImpl constructor, and providers are
   * read on every call rather than once.
   */
  public override fun create(stateHandle: SavedStateHandle?): ViewModel =
      AmountSelectionViewModelImpl(
          delegateFactory.getInstallmentsOffersUseCaseProvider.get(),
          delegateFactory.getAmountSelectionInitialDataUseCaseProvider.get(),
          delegateFactory.amountSelectionUiModelMapperProvider.get(),
          delegateFactory.amountSelectionInstallmentUiMapperProvider.get(),
          delegateFactory.confirmDrawUseCaseProvider.get(),
          delegateFactory.offerAmplitudeAnalyticsProvider.get(),
          delegateFactory.amountSelectionUiConfigProvider.get(),
          delegateFactory.handleLpsProductTourUseCaseProvider.get(),
          delegateFactory.createWalletIfNecessaryUseCaseProvider.get(),
          stateHandle,
      )

  public companion object
}
