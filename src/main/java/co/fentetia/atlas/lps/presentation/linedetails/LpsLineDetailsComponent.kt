/*
 * Builds the activity-scoped Dagger subcomponent for the line details screen, which injects both
 * its activity and its fragment. The companion create looks up ParentBindings from the activity
 * and takes the factory exposed there. It then binds the activity, its fragment manager and its
 * lifecycle into the new graph. Anvil contributes ParentBindings to the app scope and attaches the
 * subcomponent under it, together with the listed view model, error navigation, navigation and
 * screen modules.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ActionableErrorNavigationModule::class,
        CommonNavigationModule::class,
        LpsLineDetailsModule::class,
    ],
)
interface LpsLineDetailsComponent {
    fun injectFragment(fragment: LpsLineDetailsFragment)

    fun injectActivity(activity: LpsLineDetailsActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fm: FragmentManager,
            @BindsInstance @Named("lifecycleOwner") lifecycleOwner: FragmentActivity,
            @BindsInstance lifecycle: Lifecycle,
        ): LpsLineDetailsComponent
    }

    companion object {
        /**
         * The activity is bound twice, once plain and once under the lifecycleOwner name, so both
         * requests resolve to the same object.
         */
        fun create(activity: FragmentActivity): LpsLineDetailsComponent = activity.findBindings(ParentBindings::class.java).lpsLineDetailsComponentFactory().create(
            activity = activity,
            fm = activity.supportFragmentManager,
            lifecycleOwner = activity,
            lifecycle = activity.lifecycle,
        )
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsLineDetailsComponentFactory(): Factory
    }
}
