/*
 * Same pattern as the activity component, but it is keyed on any FragmentActivity and injects the
 * welcome dialog. The dialog fetches the factory through ParentBindings and creates the
 * subcomponent with its host activity. Each attach builds a new subcomponent.
 */
package co.fentetia.atlas.deeplink.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(scope = ActivityScope::class, parentScope = AppScope::class, modules = [DeepLinkModule::class])
interface DeepLinkWelcomeDialogComponent {
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: FragmentActivity): DeepLinkWelcomeDialogComponent
    }

    fun inject(target: DeepLinkWelcomeDialog)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun deepLinkWelcomeDialogComponentFactory(): Factory
    }

    companion object
}
