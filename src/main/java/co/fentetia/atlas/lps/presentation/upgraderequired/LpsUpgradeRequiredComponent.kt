/*
 * Declares the Dagger subcomponent for the upgrade screen, at activity scope under the app scope.
 * The activity looks up ParentBindings through itself, takes the Factory from them, creates a
 * component bound to itself and then calls inject, in that order.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    modules = [LpsUpgradeRequiredModule::class],
    scope = ActivityScope::class,
    parentScope = AppScope::class,
)
interface LpsUpgradeRequiredComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity passed here becomes a binding available inside the component.
         */
        fun create(@BindsInstance activity: LpsUpgradeRequiredActivity): LpsUpgradeRequiredComponent
    }

    fun inject(hostActivity: LpsUpgradeRequiredActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsUpgradeRequiredComponentFactory(): LpsUpgradeRequiredComponent.Factory
    }

    companion object {
        fun parentBindings(activity: Activity): ParentBindings =
            activity.findBindings(ParentBindings::class.java)
    }
}
