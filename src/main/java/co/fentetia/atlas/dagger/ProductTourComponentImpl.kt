package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.lps.core.domain.usecase.CheckIsCreditLimitIncreasedUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl
import co.fentetia.atlas.producttour.analytics.ProductTourAmplitudeAnalytics_Factory
import co.fentetia.atlas.producttour.di.LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory
import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.producttour.domain.usecase.GetLPSProductTourDataUseCaseImpl
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCaseImpl
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel
import co.fentetia.atlas.producttour.presentation.ProductTourViewModelImpl
import co.fentetia.atlas.producttour.presentation.mapper.CashbackProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.LPSProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapperImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import androidx.fragment.app.FragmentManager
import javax.inject.Provider

/**
 * The product tour screen's child of the app component, as Dagger builds it from [ProductTourComponent] with just the
 * screen's bindings (the generated ProductTourComponent_aabea842Impl also builds the auth and crypto screens' view
 * models): the tour's view model over the tour's data (an instalments tour reads the line's due dates, offers and
 * closed limit from the LPS repo) and the country's page texts, the error navigator over the activity, and the session
 * tracking features.
 */
internal class ProductTourComponentImpl(
  private val app: AppInitializerComponentImpl,
  private val activity: ProductTourActivity,
  private val fragmentManager: FragmentManager,
) : ProductTourComponent {

  class Factory(private val app: AppInitializerComponentImpl) : ProductTourComponent.Factory {
    override fun create(activity: ProductTourActivity, fragmentManager: FragmentManager, actionErrorActivity: ProductTourActivity): ProductTourComponent =
      ProductTourComponentImpl(app, activity, fragmentManager)
  }

  override fun inject(productTourActivity: ProductTourActivity) {
    val logoutPerformer = LogoutPerformerImpl(activity)
    productTourActivity.viewModelFactory = ViewModelFactory(mapOf(ProductTourViewModel::class.java to Provider<ViewModel> {
      val lpsRepo = app.lpsRepoProvider.get()
      ProductTourViewModelImpl(
        GetProductTourDataUseCaseImpl(GetLPSProductTourDataUseCaseImpl(lpsRepo, GetInstallmentsOffersUseCaseImpl(lpsRepo),
          CheckIsCreditLimitIncreasedUseCaseImpl(lpsRepo, app.securitySettingsImplProvider.get()))),
        ProductTourUiModelMapperImpl(
          LPSProductTourUiModelMapperImpl(activity, LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory(app.countryProvider).get()),
          CashbackProductTourUiModelMapperImpl(app.provideGlobalConfigProvider.get().productTourConfig!!)),
        ProductTourAmplitudeAnalytics_Factory.get(),
      )
    }))
    productTourActivity.errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, logoutPerformer)
    productTourActivity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
  }
}
