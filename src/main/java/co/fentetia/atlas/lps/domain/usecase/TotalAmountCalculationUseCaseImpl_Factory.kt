/*
 * Builds a new TotalAmountCalculationUseCaseImpl on every get call, passing it the value returned
 * by repoProvider.get() at that moment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo

import ns.d_2
import ns.i_2

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
class TotalAmountCalculationUseCaseImpl_Factory(
    private val repoProvider: i_2<LpsRepo>
) : d_2<TotalAmountCalculationUseCaseImpl> {
    override fun `get`(): TotalAmountCalculationUseCaseImpl {
        return TotalAmountCalculationUseCaseImpl(repoProvider.`get`())
    }

    companion object
}
