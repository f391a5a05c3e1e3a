/*
 * Holds two shared keys: a named PackageList for the call context and a session key for the
 * client's PluginRegistry.
 */
package app.context

import app.session.SessionKey
import coroutine.PackageList
import kotlin.reflect.typeOf
import net.client.plugin.PluginRegistry
import typeinfo.ExpectedType

abstract class CallContextKeys {
    companion object {

        val callContextKey = PackageList("call-context")

        val clientConfigKey = SessionKey<PluginRegistry<*>>(
            "client-config",
            ExpectedType(
                PluginRegistry::class,
                try {
                    // If typeOf fails, the expected type keeps only the class and a null full
                    // type.
                    typeOf<PluginRegistry<*>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )
    }
}
