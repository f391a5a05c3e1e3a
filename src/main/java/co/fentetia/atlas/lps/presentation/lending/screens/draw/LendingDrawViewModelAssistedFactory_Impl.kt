/*
 * Builds a LendingDrawViewModelImpl for a given navigation key. It pulls each dependency from the
 * providers held on the delegate factory and passes them, together with the key, to the
 * constructor. The key is the only input supplied per call, while every other argument is
 * requested from its provider on each create call.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.lending.LendingDrawNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapper
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithNavKey

class LendingDrawViewModelAssistedFactory_Impl(
    val delegateFactory: LendingDrawViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithNavKey<LendingDrawNavKey, LendingDrawViewModel> {
    /**
     * Returns the concrete Impl type rather than LendingDrawViewModel, which Kotlin allows because
     * overrides may narrow their return type.
     */
    override fun create(navKey: LendingDrawNavKey): LendingDrawViewModelImpl {
        val getProjectedFeesUseCase: GetProjectedFeesUseCase = delegateFactory.getProjectedFeesUseCaseProvider.get()
        val confirmDrawUseCase: ConfirmDrawUseCase = delegateFactory.confirmDrawUseCaseProvider.get()
        val getAmountRangeUseCase: GetAmountRangeUseCase = delegateFactory.getAmountRangeUseCaseProvider.get()
        val amountSelectionUiModelMapper: LendingAmountSelectionUiModelMapper =
            delegateFactory.amountSelectionUiModelMapperProvider.get()
        val uiStateMapper: LendingDrawUiStateMapper = delegateFactory.uiStateMapperProvider.get()
        val moneyFormatter: LpsMoneyFormatter = delegateFactory.moneyFormatterProvider.get()
        // The analytics dependency is nullable and is passed on without a null check.
        val analytics: OfferAmplitudeAnalytics? = delegateFactory.analyticsProvider.get()
        // Arguments are positional, so their order must match the constructor's parameter order.
        return LendingDrawViewModelImpl(
            navKey,
            getProjectedFeesUseCase,
            confirmDrawUseCase,
            getAmountRangeUseCase,
            amountSelectionUiModelMapper,
            uiStateMapper,
            moneyFormatter,
            analytics,
        )
    }

    companion object
}
