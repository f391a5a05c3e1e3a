/*
 * Dagger subcomponent that Anvil contributes under ServiceScope to the AppScope graph, used to
 * inject FirebaseMessagingService. get finds ParentBindings from the context with bindingsOf,
 * takes the factory and calls create. Each call therefore yields a separate ServiceScope
 * component.
 */
package org.norvevik.f.messaging

import android.content.Context
import co.fentetia.dagger.bindingsOf
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import scopes.AppScope
import scopes.ServiceScope

@ContributesSubcomponent(scope = ServiceScope::class, parentScope = AppScope::class)
@ServiceScope
interface FirebaseMessagingServiceComponent {
    fun inject(service: FirebaseMessagingService)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(): FirebaseMessagingServiceComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun firebaseMessagingServiceComponentFactory(): Factory
    }

    companion object {

        fun get(context: Context): FirebaseMessagingServiceComponent {
            return bindingsOf(context, ParentBindings::class.java)
                .firebaseMessagingServiceComponentFactory()
                .create()
        }
    }
}
