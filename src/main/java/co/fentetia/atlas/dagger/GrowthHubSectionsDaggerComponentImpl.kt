package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardViewModelImpl_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterViewModel
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import inject.ProviderMap
import androidx.appcompat.app.AppCompatActivity

/**
 * The growth hub's analysis, cashback dashboard and footer sections' components, as Dagger builds them over the app
 * component (no file held them): each is one view model over the layout that the server publishes for the section,
 * with the Braze analytics of its actions.
 */
private fun AppInitializerComponentImpl.sectionViewModelFactory(viewModelClass: Class<*>, viewModel: Any): SDUIViewModelFactory =
  TalaSDUIViewModelFactory_Factory.create(ProviderMap(mapOf(viewModelClass to viewModel))).get()

private val AppInitializerComponentImpl.sectionData get() = GetGenericComponentDataUseCaseImpl_Factory.create(sduiRepoProvider)
private val AppInitializerComponentImpl.sectionAnalytics get() = HandleAnalyticsActionUseCaseImpl_Factory.create(brazeUserTrackerFactoryProvider)

internal class GrowthAnalysisSectionDaggerComponentFactoryImpl(val app: AppInitializerComponentImpl) : GrowthAnalysisSectionDaggerComponent.Factory {
  override fun create(fragmentManager: FragmentManager, savedStateRegistryOwner: AppCompatActivity, actionableErrorNavigator: AppCompatActivity) =
    object : GrowthAnalysisSectionDaggerComponent {
      override val viewModelFactory = app.sectionViewModelFactory(
        GrowthAnalysisSectionViewModel::class.java, GrowthAnalysisSectionViewModelImpl_Factory(app.sectionData, app.sectionAnalytics),
      )
    }
}

internal class GrowthCashbackDashboardDaggerComponentFactoryImpl(val app: AppInitializerComponentImpl) : GrowthCashbackDashboardDaggerComponent.Factory {
  override fun create(fragmentManager: FragmentManager, activity: AppCompatActivity, activityContext: AppCompatActivity) =
    object : GrowthCashbackDashboardDaggerComponent {
      override val viewModelFactory = app.sectionViewModelFactory(
        GrowthCashbackDashboardViewModel::class.java, GrowthCashbackDashboardViewModelImpl_Factory(app.sectionData, app.sectionAnalytics),
      )
    }
}

internal class GrowthFooterDaggerComponentFactoryImpl(val app: AppInitializerComponentImpl) : GrowthFooterDaggerComponent.Factory {
  override fun create(fragmentManager: FragmentManager, dependencyProvider: AppCompatActivity, parentDependencyProvider: AppCompatActivity) =
    object : GrowthFooterDaggerComponent {
      private val viewModelFactory = app.sectionViewModelFactory(
        GrowthFooterViewModel::class.java, GrowthFooterViewModelImpl_Factory(app.sectionData, app.sectionAnalytics),
      )

      override fun viewModelFactory() = viewModelFactory
    }
}
