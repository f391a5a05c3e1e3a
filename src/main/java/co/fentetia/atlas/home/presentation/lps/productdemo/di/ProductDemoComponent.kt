package co.fentetia.atlas.home.presentation.lps.productdemo.di

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoActivity
import co.fentetia.dagger.findBindings

/**
 * The product demo screen's component (the first commit names it, in no file, and lacks its generated code; written by
 * hand as Dagger would build it): [create] gets it from the app graph for the screen.
 */
interface ProductDemoComponent {
    fun inject(activity: ProductDemoActivity)

    fun interface Factory {
        fun create(activity: ProductDemoActivity): ProductDemoComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun productDemoComponentFactory(): Factory
    }

    companion object {
        fun create(activity: ProductDemoActivity): ProductDemoComponent =
            activity.findBindings<ParentBindings>().productDemoComponentFactory().create(activity)
    }
}
