/*
 * Builds the credit-chart SDUI component from the app-level component's providers. `create` stores
 * a data use case on the new component and pairs it with an analytics use case to make the
 * credit-chart view-model factory. It registers that factory in a one-entry map keyed by
 * CreditChartComponentViewModel's class, then wraps the map in a TalaSDUIViewModelFactory that
 * becomes the component's `viewModelProvider`.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartComponentViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartComponentViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import androidx.appcompat.app.AppCompatActivity

import ls.a_2
import ls.b_2

import ns.c_2
import ns.h_2
import inject.ProviderMap

internal class CreditChartDaggerComponentFactory(
  val appInitializerComponent: AppInitializerComponentImpl
) : CreditChartDaggerComponent.Factory {
  override fun create(
    packageManager: PackageManager,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    componentInteractionListener: AppCompatActivity,
    sduiComponentProvider: AppCompatActivity
  ): CreditChartDaggerComponent {
    val component = `DaggerAppInitializerComponent$CreditChartDaggerComponent_601f0d3aImpl`()
    val appComponent = appInitializerComponent
    component.getGenericComponentDataUseCase =
        GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
    val handleAnalyticsActionUseCase =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
    // Reads back the use case just stored, so the view-model factory and the component field share
    // one instance.
    val getGenericComponentDataUseCase = component.getGenericComponentDataUseCase
    component.creditChartViewModelFactory =
        CreditChartComponentViewModelImpl_Factory(getGenericComponentDataUseCase, handleAnalyticsActionUseCase)
    // View model factories keyed by the view model class they create
    val map: LinkedHashMap<Class<*>, Any> = a_2.Z(1)
    val creditChartComponentViewModel = component.creditChartViewModelFactory
    b_2.m(creditChartComponentViewModel, "provider")
    // Keying by the interface class means a lookup for CreditChartComponentViewModel resolves to
    // this factory. A second put with the same key would replace it.
    map.put(CreditChartComponentViewModel::class.java, creditChartComponentViewModel)
    component.viewModelProvider =
        c_2.c(TalaSDUIViewModelFactory_Factory.create(ProviderMap(map)))
    return component
  }
}
