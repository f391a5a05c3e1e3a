/*
 * Dagger subcomponent that Anvil contributes under ServiceScope to the AppScope graph, used to
 * inject HmsMessageService. get finds ParentBindings from the context with bindingsOf, takes the
 * factory and calls create. Each call therefore yields a separate ServiceScope component.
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
interface HmsMessagingServiceComponent {
    fun inject(service: HmsMessageService)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(): HmsMessagingServiceComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun hmsMessagingServiceComponentFactory(): Factory
    }

    companion object {

        fun get(context: Context): HmsMessagingServiceComponent {
            return bindingsOf(context, ParentBindings::class.java)
                .hmsMessagingServiceComponentFactory()
                .create()
        }
    }
}
