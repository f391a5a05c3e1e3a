package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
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
import co.fentetia.configs.GlobalConfigModule_ProvideProductTourConfigFactory
import javax.inject.Provider

/** Builds the product tour screen's component over the app component. */
internal class ProductTourComponentFactory(val app: AppInitializerComponentImpl) : ProductTourComponent.Factory {
  override fun create(
    activity: ProductTourActivity,
    fragmentManager: FragmentManager,
    actionErrorActivity: ProductTourActivity,
  ): ProductTourComponent = ProductTourComponentImpl(app, activity, fragmentManager)
}

/**
 * ProductTourActivity's child of the app component, written as Dagger builds it with just the screen's bindings
 * (the generated ProductTourComponent_aabea842Impl also builds the auth and crypto screens' view models): the tour's
 * view model over its data use case (an LPS line's installments tour asks the server whether the limit grew and how
 * many installment offers the line has), the page mappers by the country's configs, and the tour's analytics.
 */
internal class ProductTourComponentImpl(
  val app: AppInitializerComponentImpl,
  val activity: ProductTourActivity,
  val fragmentManager: FragmentManager,
) : ProductTourComponent {

  override fun inject(productTourActivity: ProductTourActivity) {
    val lpsRepo = app.lpsRepoImplProvider.get()
    val viewModel = Provider {
      ProductTourViewModelImpl(
        GetProductTourDataUseCaseImpl(
          GetLPSProductTourDataUseCaseImpl(
            lpsRepo, GetInstallmentsOffersUseCaseImpl(lpsRepo), CheckIsCreditLimitIncreasedUseCaseImpl(lpsRepo, app.securitySettingsImplProvider.get()),
          ),
        ),
        ProductTourUiModelMapperImpl(
          LPSProductTourUiModelMapperImpl(activity, LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory(app.countryProvider).get()),
          CashbackProductTourUiModelMapperImpl(GlobalConfigModule_ProvideProductTourConfigFactory(app.provideGlobalConfigProvider).get()),
        ),
        ProductTourAmplitudeAnalytics_Factory.get(),
      )
    }
    productTourActivity.viewModelFactory = ViewModelFactory(mapOf(ProductTourViewModel::class.java to viewModel))
    val logoutPerformer = LogoutPerformerImpl(activity)
    productTourActivity.errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, logoutPerformer)
    productTourActivity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
  }
}
