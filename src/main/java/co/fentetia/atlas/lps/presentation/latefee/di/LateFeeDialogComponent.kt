/*
 * Declares the per-dialog Dagger subcomponent, contributed through Anvil under AppScope, that
 * injects LateFeeDialog. Each instance is built with the host activity, view lifecycle owner and
 * fragment manager bound as instances, and installs LateFeeDialogModule. The app-scope parent
 * exposes the factory through ParentBindings.
 */
package co.fentetia.atlas.lps.presentation.latefee.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.lps.presentation.latefee.LateFeeDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * Dagger subcomponent for [LateFeeDialog].
 */
@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [LateFeeDialogModule::class],
)
interface LateFeeDialogComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The three arguments become ActivityScope bindings, so any binding in this subcomponent
         * can depend on them.
         */
        fun create(
            @BindsInstance host: FragmentActivity,
            @BindsInstance viewLifecycleOwner: LifecycleOwner,
            @BindsInstance fragmentManager: FragmentManager,
        ): LateFeeDialogComponent
    }

    fun inject(dialog: LateFeeDialog)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        // Callers get this factory from the app component and call create once per dialog.
        fun lateFeeDialogComponentFactory(): Factory
    }

    companion object
}
