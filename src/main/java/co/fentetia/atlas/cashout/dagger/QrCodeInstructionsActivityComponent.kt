/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the QR-code
 * instructions activity. It lists no modules, so injection draws only on parent bindings and the
 * bound activity. The caller gets the factory through ParentBindings, creates the component with
 * the activity, and then injects it.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class
)
interface QrCodeInstructionsActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity is bound under its concrete type, making it the only instance this graph
         * adds to the parent's bindings.
         */
        fun create(
            @BindsInstance activity: QrCodeInstructionsActivity
        ): QrCodeInstructionsActivityComponent
    }

    fun inject(activity: QrCodeInstructionsActivity)

    /**
     * Contributed to the app scope so that the factory is reachable from the parent component.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun qrCodeInstructionsActivityComponentFactory(): Factory
    }

    companion object
}
