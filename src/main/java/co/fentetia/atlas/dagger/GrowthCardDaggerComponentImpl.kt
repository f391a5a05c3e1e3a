package co.fentetia.atlas.dagger

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardViewModel
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardViewModelImpl_Factory
import co.fentetia.atlas.producttour.data.datasource.ProductTourLocalDataSourceImpl
import co.fentetia.atlas.producttour.domain.ProductTourRepoImpl
import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.utilities.preferences.SecurePreferences
import inject.ProviderMap
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.app.AppCompatActivity

/**
 * The growth card's component, as Dagger builds it over the app component (no file held it): the card's view model
 * over the server's layout, the Braze analytics of its actions and whether the growth hub's product tour is still to
 * be shown, which the tour's repository keeps in the device's secure preferences.
 */
internal class GrowthCardDaggerComponentFactoryImpl(val app: AppInitializerComponentImpl) : GrowthCardDaggerComponent.Factory {
  override fun create(
    activity: AppCompatActivity,
    context: AppCompatActivity,
    packageManager: PackageManager,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    component: AppCompatActivity,
  ): GrowthCardDaggerComponent {
    val growthCardViewModel = GrowthCardViewModelImpl_Factory(
      GetGenericComponentDataUseCaseImpl_Factory.create(app.sduiRepoProvider),
      HandleAnalyticsActionUseCaseImpl_Factory.create(app.brazeUserTrackerFactoryProvider),
      ShouldShowProductTourUseCaseImpl_Factory { ProductTourRepoImpl(Dispatchers.IO, ProductTourLocalDataSourceImpl(SecurePreferences(context))) },
    )
    val viewModelFactory = TalaSDUIViewModelFactory_Factory.create(ProviderMap(mapOf(GrowthCardViewModel::class.java to growthCardViewModel)))
    return object : GrowthCardDaggerComponent {
      override fun viewModelFactory(): SDUIViewModelFactory = viewModelFactory.get()
    }
  }
}
