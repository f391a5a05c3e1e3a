/*
 * Builds a new HandleLpsProductTourUseCaseImpl on each get. The experience use case is constructed
 * directly, since it takes no dependencies. The show check comes from its factory and is cast to
 * ShouldShowProductTourUseCase, which throws if it is another type.
 */
package co.fentetia.atlas.producttour.domain.usecase

import ns.d_2

class HandleLpsProductTourUseCaseImpl_Factory(
    shouldShowProductTourUseCaseFactory: ShouldShowProductTourUseCaseImpl_Factory
) : d_2<Any> {
    val shouldShowProductTourUseCaseFactory: ShouldShowProductTourUseCaseImpl_Factory = shouldShowProductTourUseCaseFactory
    public override fun `get`(): Any {
        val getInstallmentsTourExperienceUseCase = GetInstallmentsTourExperienceUseCaseImpl()
        val shouldShowProductTourUseCase = this.shouldShowProductTourUseCaseFactory.get() as ShouldShowProductTourUseCase
        return HandleLpsProductTourUseCaseImpl(getInstallmentsTourExperienceUseCase, shouldShowProductTourUseCase)
    }

    public companion object
}
