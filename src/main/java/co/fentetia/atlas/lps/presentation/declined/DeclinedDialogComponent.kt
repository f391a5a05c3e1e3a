/*
 * Defines the ActivityScope subcomponent that injects DeclinedDialog. It is a child of AppScope
 * and adds the common navigation module and DeclinedViewModelBinding. ParentBindings exposes its
 * Factory from the app graph, so the dialog can find it, build a component for its activity and
 * call inject.
 */
package co.fentetia.atlas.lps.presentation.declined

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        CommonNavigationModule::class,
        DeclinedViewModelBinding::class
    ]
)
internal interface DeclinedDialogComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun createComponent(activity: FragmentActivity): DeclinedDialogComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun declinedDialogComponentFactory(): Factory
    }

    fun inject(fragment: DeclinedDialog)

    companion object
}
