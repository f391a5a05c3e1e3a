/*
 * Holds the details component's wiring as lateinit fields, which the factory's create fills before
 * returning it. viewModelFactory reads viewModelFactoryProvider on each access and casts the
 * result.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionDetailsDaggerComponent
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponentViewModelImpl_Factory

import ns.e_2
import ns.i_2

class PaymentInstructionDetailsDaggerComponentImpl : PaymentInstructionDetailsDaggerComponent
{

    lateinit var handleAnalyticsActionUseCase : HandleAnalyticsActionUseCaseImpl_Factory

    lateinit var config : e_2<PaymentInstructionsConfigSDUI>

    lateinit var componentViewModelFactory : PaymentInstructionDetailsComponentViewModelImpl_Factory

    lateinit var viewModelFactoryProvider : i_2<*>

    // Reading this before viewModelFactoryProvider is set throws, and the cast fails if the
    // provider yields something that is not an SDUIViewModelFactory.
    override val viewModelFactory: SDUIViewModelFactory
        get() = viewModelFactoryProvider.get() as SDUIViewModelFactory
}
