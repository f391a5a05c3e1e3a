/*
 * Declares the Anvil subcomponent that injects UserProfileActivity. It is activity-scoped, is
 * generated under the app scope and installs the tab fragment, actionable-error navigation and
 * fragments modules. The app component exposes the factory through ParentComponent, and the
 * activity calls create and then inject.
 */
package co.fentetia.atlas.userprofile.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.userprofile.presentation.UserProfileActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        UserProfileTabFragmentModule::class,
        ActionableErrorNavigationModule::class,
        UserProfileFragmentsModule::class,
    ],
)
interface UserProfileActivityComponent {

    fun inject(userProfileActivity: UserProfileActivity)

    @ContributesTo(AppScope::class)
    interface ParentComponent {
        val activityComponentFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is bound twice, once plainly and once under the activityOwner name, so
         * that both forms can be injected.
         */
        fun create(
            @BindsInstance activity: UserProfileActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("activityOwner") activityOwner: UserProfileActivity,
        ): UserProfileActivityComponent
    }

    companion object
}
