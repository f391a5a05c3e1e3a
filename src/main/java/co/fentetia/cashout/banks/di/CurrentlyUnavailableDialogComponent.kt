/*
 * Declares an activity-scoped Dagger subcomponent, contributed under the app scope by Anvil, whose
 * one injection target is CurrentlyUnavailableDialog. Its factory binds the instances given to
 * create, and ParentBindings exposes that factory from the app-scoped component so callers can
 * build the subcomponent and then call inject.
 */
package co.fentetia.cashout.banks.di

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [CurrentlyUnavailableDialogModule::class]
)
interface CurrentlyUnavailableDialogComponent {

    fun inject(dialog: CurrentlyUnavailableDialog)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * All three parameters are nullable and bound as given, so code injected here may receive
         * null for any of them.
         */
        fun create(
            @BindsInstance
            context: m0?,
            @BindsInstance
            activity: m0?,
            @BindsInstance
            fragmentManager: FragmentManager?
        ): CurrentlyUnavailableDialogComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun currentlyUnavailableDialogComponentFactory(): Factory
    }
}
