/*
 * Builds an OfferPlanSelectionViewModelImpl by pulling each dependency from its own factory at the
 * moment get is called. Four of the factories are kept only as star-projected Provider2 values.
 * Their results therefore come back untyped and are cast to the interfaces the view model's
 * constructor takes. The analytics factory keeps its concrete type, but its result is cast the
 * same way. The fewest-installments use case has no factory here; get constructs it directly on
 * every call.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.OfferPlanSelectionAnalytics
import co.fentetia.payment.plans.impl.create.analytics.OfferPlanSelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.FindFewestInstallmentsOptionUseCaseImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSelectionUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferPlanSuccessUiStateMapperImpl_Factory
import inject.Factory
import inject.Provider2

internal class OfferPlanSelectionViewModelImpl_Factory(
    uiStateMapperFactory: OfferPlanSelectionUiStateMapperImpl_Factory,
    successUiStateMapperFactory: OfferPlanSuccessUiStateMapperImpl_Factory,
    createAndConfirmUseCaseFactory: CreateAndConfirmPaymentPlanUseCaseImpl_Factory,
    computeCountdownUseCaseFactory: ComputeCountdownUseCaseImpl_Factory,
    private val analyticsFactory: OfferPlanSelectionAnalyticsImpl_Factory,
) : Factory<OfferPlanSelectionViewModelImpl> {
    /**
     * Assigning each factory to Provider2<*> compiles only because every factory type is a
     * Provider2. With the star projection, get() yields an untyped value, so a factory that
     * returns the wrong type fails with a ClassCastException when get runs, not at compile time.
     */
    private val uiStateMapperFactory: Provider2<*> = uiStateMapperFactory
    private val successUiStateMapperFactory: Provider2<*> = successUiStateMapperFactory
    private val createAndConfirmUseCaseFactory: Provider2<*> = createAndConfirmUseCaseFactory
    private val computeCountdownUseCaseFactory: Provider2<*> = computeCountdownUseCaseFactory

    /**
     * Each call constructs a new view model. The arguments are evaluated left to right, so the
     * factories are asked once each, in the order of the named arguments.
     */
    override fun get(): OfferPlanSelectionViewModelImpl =
        OfferPlanSelectionViewModelImpl(
            uiStateMapper = uiStateMapperFactory.get() as OfferPlanSelectionUiStateMapper,
            successUiStateMapper = successUiStateMapperFactory.get() as OfferPlanSuccessUiStateMapper,
            createAndConfirmUseCase = createAndConfirmUseCaseFactory.get() as CreateAndConfirmPaymentPlanUseCase,
            computeCountdownUseCase = computeCountdownUseCaseFactory.get() as ComputeCountdownUseCase,
            findFewestInstallmentsUseCase = FindFewestInstallmentsOptionUseCaseImpl(),
            analytics = analyticsFactory.get() as OfferPlanSelectionAnalytics,
        )

    companion object
}
