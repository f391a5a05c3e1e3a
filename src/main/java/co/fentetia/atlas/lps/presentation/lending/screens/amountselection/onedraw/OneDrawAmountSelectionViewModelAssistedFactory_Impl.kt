/*
 * Builds the one-draw amount view model for a given navigation key. The factory it is given holds
 * providers for the use case and the mapper. Each create call takes one dependency from each
 * provider and passes them, after the key, to OneDrawAmountSelectionViewModelImpl.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCase
import co.fentetia.atlas.lps.presentation.lending.OneDrawAmountNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper.OneDrawAmountSelectionUiModelMapper
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithNavKey

public class OneDrawAmountSelectionViewModelAssistedFactory_Impl(
  private val factory: OneDrawAmountSelectionViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithNavKey<OneDrawAmountNavKey> {
  /**
   * The return type is ViewModel, matching the ViewModelAssistedFactoryWithNavKey signature.
   */
  public override fun create(navKey: OneDrawAmountNavKey): ViewModel {
    val getAmountRangeUseCase: GetAmountRangeUseCase = factory.getAmountRangeUseCaseProvider.get()
    val mapper: OneDrawAmountSelectionUiModelMapper = factory.uiModelMapperProvider.get()
    return OneDrawAmountSelectionViewModelImpl(navKey, getAmountRangeUseCase, mapper)
  }

  public companion object
}
