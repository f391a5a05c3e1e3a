/*
 * Factory for the receipt view model implementation. get takes the analytics helper from the
 * shared instance of TopUpReceiptAmplitudeHelper_Factory and a fresh mapper from the injected
 * mapper factory. It passes both to newInstance, which just calls the constructor.
 */
package co.fentetia.atlas.topup.ui.receipt

import co.fentetia.atlas.topup.ui.receipt.analytics.TopUpReceiptAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.receipt.analytics.TopUpReceiptAmplitudeHelper_Factory
import dagger.internal.Factory

public class TopUpConfirmationReceiptViewModelImpl_Factory(
    private val mapper: TopUpReceiptToUiModelMapper_Factory,
) : Factory<TopUpConfirmationReceiptViewModelImpl> {
    /**
     * Returns a new view model on every call.
     */
    override fun get(): TopUpConfirmationReceiptViewModelImpl =
            newInstance(TopUpReceiptAmplitudeHelper_Factory.instance.get(), mapper.get())

    public companion object {
        // Static for Java callers, so no factory instance is needed.
        @JvmStatic
        public fun newInstance(analytics: TopUpReceiptAmplitudeAnalytics,
                mapper: TopUpReceiptToUiModelMapper): TopUpConfirmationReceiptViewModelImpl =
                TopUpConfirmationReceiptViewModelImpl(analytics, mapper)
    }
}
