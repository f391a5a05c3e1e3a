/*
 * Builds a ConfirmPlanViewModelImpl by asking each dependency's factory for an instance when get()
 * is called. The detail use case and mapper factories are stored as i_2 providers of their
 * interface types. The create use case factory is kept as its concrete type. Analytics come from a
 * static get on ConfirmPlanAnalyticsImpl_Factory, so the constructor does not take them.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.ConfirmPlanAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreatePaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanDetailUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.ConfirmPlanUiStateMapperImpl_Factory
import ns.d_2
import ns.i_2

public class ConfirmPlanViewModelImpl_Factory(
    getPaymentPlanDetailUseCaseFactory: GetPaymentPlanDetailUseCaseImpl_Factory,
    confirmPlanUiStateMapperFactory: ConfirmPlanUiStateMapperImpl_Factory,
    private val createPaymentPlanUseCaseFactory: CreatePaymentPlanUseCaseImpl_Factory,
) : d_2<ConfirmPlanViewModelImpl> {
    /**
     * The out projection lets the concrete factory be held as a provider of any
     * GetPaymentPlanDetailUseCase subtype.
     */
    private val getPaymentPlanDetailUseCaseFactory: i_2<out GetPaymentPlanDetailUseCase> =
        getPaymentPlanDetailUseCaseFactory
    private val confirmPlanUiStateMapperFactory: i_2<out ConfirmPlanUiStateMapper> =
        confirmPlanUiStateMapperFactory

    /**
     * Each call constructs a new view model and calls every dependency factory's get() at that
     * moment, not when the factory is built.
     */
    override fun get(): ConfirmPlanViewModelImpl =
        ConfirmPlanViewModelImpl(
            paymentPlanDetailUseCase = getPaymentPlanDetailUseCaseFactory.get(),
            uiStateMapper = confirmPlanUiStateMapperFactory.get(),
            createPaymentPlanUseCase = createPaymentPlanUseCaseFactory.get(),
            analytics = ConfirmPlanAnalyticsImpl_Factory.get(),
        )

    public companion object
}
