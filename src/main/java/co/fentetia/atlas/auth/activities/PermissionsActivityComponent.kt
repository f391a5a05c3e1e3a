/*
 * Declares the activity-scoped Dagger subcomponent for the permission screens, which Anvil
 * contributes under the app scope. The app scope exposes its factory through ParentBindings.
 * Calling create with a DependencyProvider and the Activity yields a component whose inject
 * methods fill one PermissionsActivity and three permission fragments.
 */
package co.fentetia.atlas.auth.activities

import android.app.Activity
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsFragment
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsFragment
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import ui.DependencyProvider

/**
 * The Dagger component for [PermissionsActivity]
 */
@ActivityScope
@ContributesSubcomponent(parentScope = AppScope::class, scope = ActivityScope::class)
public interface PermissionsActivityComponent {

    /**
     * Each inject overload fills the members of one screen type, so a screen must call it before
     * reading its injected fields.
     */
    public fun inject(fragment: RequestMandatoryPermissionsFragment)
    public fun inject(fragment: NotificationPermissionFragment)
    public fun inject(fragment: RequestDeniedMandatoryPermissionsFragment)
    public fun inject(activity: PermissionsActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            parent: DependencyProvider,
            activity: Activity
        ): PermissionsActivityComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun permissionsActivityComponentFactory(): Factory
    }

    companion object
}
