package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideDemoItemsFactory
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialog
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModel
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoItemsUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.c_2
import ns.f_2

/** Builds the product demo dialog's component over the app component. */
internal class ProductDemoDialogComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ProductDemoDialogComponent.Factory {
  override fun createComponent(host: FragmentActivity): ProductDemoDialogComponent = ProductDemoDialogComponentImpl(appComponent)
}

/**
 * The product demo dialog's child of the app component: the view model factory with the dialog's
 * view model, whose pages are the country's demo items.
 */
internal class ProductDemoDialogComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ProductDemoDialogComponent {

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(1).E0(ProductDemoDialogViewModel::class.java, ProductDemoDialogViewModelImpl_Factory(ProductDemoItemsUiStateMapperImpl_Factory(
      LpsUiConfigModule_ProvideDemoItemsFactory(GlobalConfigModule_ProvideLpsUiConfigFactory(appComponent.provideGlobalConfigProvider))))).I0()))

  override fun inject(dialog: ProductDemoDialog) {
    dialog.factory = viewModelFactoryProvider.get()
  }
}
