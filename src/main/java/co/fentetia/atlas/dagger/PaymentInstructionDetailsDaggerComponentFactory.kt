/*
 * Assembles a PaymentInstructionDetailsDaggerComponentImpl for the server-driven
 * payment-instruction details screen from the app component and a config. create fills impl's
 * fields in dependency order: the analytics use case and config first, because the component view
 * model factory reads them back from impl. That factory is then placed in a one-entry class-keyed
 * map, which becomes the source of the TalaSDUIViewModelFactory that impl's viewModelFactory
 * returns.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionDetailsDaggerComponent
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.datasource.SDUIPaymentInstructionsRepoImpl
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase.GetPaymentInstructionsComponentDataUseCase
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase.GetPaymentInstructionsComponentDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponentViewModel
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponentViewModelImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Provider

import l.DependencyProvider

import ls.a_2
import ls.b_2

import ns.c_2
import ns.e_2
import ns.h_2
import inject.ProviderMap

internal class PaymentInstructionDetailsDaggerComponentFactory(val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl): PaymentInstructionDetailsDaggerComponent.Factory
{


    override fun create(dependencyProvider:DependencyProvider,
                        sdui: PaymentInstructionsConfigSDUI
 ): PaymentInstructionDetailsDaggerComponent {
        val impl = PaymentInstructionDetailsDaggerComponentImpl()
        val appComponent = this.appComponent
        // This must be stored before the view model factory is built, because that step reads
        // impl's lateinit field, and reading it unset would throw.
        impl.handleAnalyticsActionUseCase = HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactory)
        impl.config = e_2.a(sdui)
        // Only the provider is kept here, and its get() runs later, inside the use case provider
        // below.
        val sduiRemoteDataSource = appComponent.sduiRemoteDataSourceProvider
        // The repo and use case live only in this call's provider. impl keeps them solely
        // through componentViewModelFactory.
        val componentDataUseCase = Provider<GetPaymentInstructionsComponentDataUseCase> {
            // Each get() on this Provider builds a new repo with the IO dispatcher and whatever
            // data source the app provider yields at that moment.
            GetPaymentInstructionsComponentDataUseCaseImpl(
                SDUIPaymentInstructionsRepoImpl(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), sduiRemoteDataSource.get()),
            )
        }
        // The arguments are the analytics use case, then the config, then the use case provider,
        // and both impl fields must already be initialised.
        impl.componentViewModelFactory = PaymentInstructionDetailsComponentViewModelImpl_Factory(impl.handleAnalyticsActionUseCase.widen(), impl.config, componentDataUseCase)
        // View model map with a single entry for the details component view model
        val map: LinkedHashMap<Class<*>, Any> = a_2.Z(1)
        val componentViewModelFactory = impl.componentViewModelFactory
        b_2.m(componentViewModelFactory, "provider")
        // The key is the view model interface class, while the value is the Impl factory built
        // above.
        map.put(PaymentInstructionDetailsComponentViewModel::class.java, componentViewModelFactory)
        // This is set last, after every field it relies on, so the returned component is fully
        // initialised.
        impl.viewModelFactoryProvider = c_2.c(TalaSDUIViewModelFactory_Factory.create(ProviderMap(map)))
        return impl
    }
}
