/*
 * Declares the activity-scoped Dagger subcomponent that provides the referral section's
 * SDUIViewModelFactory. Its factory binds a FragmentManager, a LifecycleOwner and a
 * SavedStateRegistryOwner. The factory is exposed from the app scope through ParentBindings. The
 * companion builds the subcomponent from an AppCompatActivity and returns the view model factory.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Lists three modules for this subcomponent: error navigation, the empty section module and the
 * SDUI view model factory module.
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActionableErrorNavigationModule::class,
        GrowthReferralSectionModule::class,
        SDUIViewModelFactoryModule::class],
)
interface GrowthReferralSectionDaggerComponent {

    fun getViewModelFactory(): SDUIViewModelFactory

    /**
     * The instances passed to create become bindings available to the subcomponent's modules.
     */
    @ContributesSubcomponent.Factory
    fun interface Factory {
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: LifecycleOwner,
            @BindsInstance owner: SavedStateRegistryOwner
        ): GrowthReferralSectionDaggerComponent
    }

    /**
     * Contributed to AppScope so the app-level graph exposes the subcomponent factory used by
     * viewModelFactory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun growthReferralSectionDaggerComponentFactory(): Factory
    }

    companion object {
        // Builds the activity-scoped subcomponent and returns its view model factory.
        fun viewModelFactory(activity: AppCompatActivity): SDUIViewModelFactory {
            val factory = activity.findBindings(ParentBindings::class.java).growthReferralSectionDaggerComponentFactory()
            val supportFragmentManager = activity.supportFragmentManager
            // The activity is passed twice because AppCompatActivity is both a LifecycleOwner and
            // a SavedStateRegistryOwner. Each call builds a new subcomponent.
            return factory.create(supportFragmentManager, activity, activity).getViewModelFactory()
        }
    }
}
