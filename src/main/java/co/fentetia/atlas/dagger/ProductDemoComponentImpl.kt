package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoActivity
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoViewModelImpl
import co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponent

/**
 * The product demo screen's child of the app component (the first commit lacks its generated code; written as Dagger
 * would build it): its view model, which holds the demo's pages.
 */
internal class ProductDemoComponentImpl : ProductDemoComponent {

    override fun inject(activity: ProductDemoActivity) {
        activity.factory = viewModelFactoryOf(ProductDemoViewModelImpl())
    }
}
