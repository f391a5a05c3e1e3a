/*
 * Builds a new GetProductTourDataUseCaseImpl on each get, casting the LPS factory's result to
 * GetLPSProductTourDataUseCase, which throws if it is another type.
 */
package co.fentetia.atlas.producttour.domain.usecase

import ns.d_2

class GetProductTourDataUseCaseImpl_Factory(
    lpsProductTourDataUseCaseFactory: GetLPSProductTourDataUseCaseImpl_Factory
) : d_2<Any> {
    val lpsProductTourDataUseCaseFactory: GetLPSProductTourDataUseCaseImpl_Factory = lpsProductTourDataUseCaseFactory
    public override fun `get`(): Any {
        val lpsProductTourDataUseCase = this.lpsProductTourDataUseCaseFactory.get() as GetLPSProductTourDataUseCase
        return GetProductTourDataUseCaseImpl(lpsProductTourDataUseCase)
    }

    public companion object
}
