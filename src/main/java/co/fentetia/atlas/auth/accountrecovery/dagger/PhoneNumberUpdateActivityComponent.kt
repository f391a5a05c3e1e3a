/*
 * Declares an Anvil subcomponent in ActivityScope, under AppScope, that injects
 * PhoneNumberUpdateActivity and pulls in the view-model module.
 */
package co.fentetia.atlas.auth.accountrecovery.dagger

import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [PhoneNumberUpdateViewModelsModule::class],
)
@ActivityScope
interface PhoneNumberUpdateActivityComponent {
    /**
     * Contributed to AppScope so the parent graph exposes the factory; callers get it there and
     * call create with the activity before calling inject.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun phoneNumberUpdateActivityComponentFactory(): Factory
    }

    fun inject(activity: PhoneNumberUpdateActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            activity: PhoneNumberUpdateActivity
        ): PhoneNumberUpdateActivityComponent
    }

    companion object
}
