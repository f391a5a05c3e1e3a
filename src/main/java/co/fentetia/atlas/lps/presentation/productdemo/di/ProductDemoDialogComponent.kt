/*
 * Declares an Anvil subcomponent, scoped to ActivityScope beneath AppScope, that injects
 * ProductDemoDialog. The app graph exposes its Factory through ParentBindings. The caller passes a
 * hosting FragmentActivity to createComponent, which binds it next to the view-model provider
 * module and ProductDemoDialogModule; inject is then called on the dialog.
 */
package co.fentetia.atlas.lps.presentation.productdemo.di

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialog
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ProductDemoDialogModule::class,
    ],
)
interface ProductDemoDialogComponent {
    fun inject(dialog: ProductDemoDialog)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each call builds a new subcomponent, so ActivityScope instances live only as long as the
         * returned component is kept.
         */
        fun createComponent(@BindsInstance host: FragmentActivity): ProductDemoDialogComponent
    }

    /**
     * Parent bindings contributed to AppScope.
     * This is how the component is exposed to its parents.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val productDemoDialogComponentFactory: Factory
    }
}
