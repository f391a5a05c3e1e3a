/*
 * Builds a HomeAmplitudeAnalyticsV2Impl on demand. get() reads a use case and the
 * showAmountWithDecimals flag from the two stored providers and passes both to the constructor, so
 * each call creates a new instance.
 */
package co.fentetia.atlas.lps.core.analytics

import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCase
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl_Factory
import ns.d_2
import ns.i_2

class HomeAmplitudeAnalyticsV2Impl_Factory(
    useCaseProvider: GetHomeAnalyticsDataUseCaseImpl_Factory,
    showAmountWithDecimalsProvider: LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory,
) : d_2<HomeAmplitudeAnalyticsV2Impl> {
    /**
     * The use case factory is stored under this declared provider type, and only get() is called
     * on it.
     */
    private val useCaseProvider: i_2<out GetHomeAnalyticsDataUseCase> = useCaseProvider

    private val showAmountWithDecimalsProvider = showAmountWithDecimalsProvider

    companion object;

    override fun get(): HomeAmplitudeAnalyticsV2Impl {
        return HomeAmplitudeAnalyticsV2Impl(
            useCase = useCaseProvider.get(),
            showAmountWithDecimals = showAmountWithDecimalsProvider.get()
        )
    }
}
