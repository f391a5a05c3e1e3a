/*
 * Defines an activity-scoped Anvil subcomponent, with the app scope as its parent, that injects
 * the two amount-deposited dialogs. The app graph exposes the subcomponent's factory through
 * ParentBindings. A caller gets that factory, calls create with an m0 instance, and then calls the
 * inject method that matches the dialog it holds. CommonNavigationModule is the one module
 * installed here.
 */
package co.fentetia.atlas.cashout.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositDialog
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositWithAmountDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [CommonNavigationModule::class]
)
interface AmountDepositedComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance snackBarLambda: m0
        ): AmountDepositedComponent
    }

    /**
     * Member injection fills the dialog's injected fields from this graph, so the dialog must call
     * it before it reads any of them.
     */
    fun injectDepositDialog(target: DepositDialog)
    fun injectDepositWithAmountDialog(target: DepositWithAmountDialog)

    /**
     * Contributed to the app scope so that the parent component exposes the factory. Without it,
     * the subcomponent could not be created from the app graph.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun amountDepositedComponentFactory(): Factory
    }

    companion object
}
