/*
 * Holds the factories for the view model's two dependencies. The use case factory is exposed only
 * as a star-projected Provider, so its concrete type is hidden, while the mapper factory is
 * exposed directly; the companion is empty.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper.OneDrawAmountSelectionUiModelMapperImpl_Factory
import dagger.internal.Provider

class OneDrawAmountSelectionViewModelImpl_Factory(
    getAmountRangeUseCaseFactory: GetAmountRangeUseCaseImpl_Factory,
    val mapperFactory: OneDrawAmountSelectionUiModelMapperImpl_Factory,
) {
    val getAmountRangeUseCaseFactory: Provider<*> = getAmountRangeUseCaseFactory

    companion object
}
