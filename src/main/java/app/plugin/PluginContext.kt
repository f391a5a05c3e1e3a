/*
 * Collects interceptor registrations for one plugin next to the client and plugin config it was
 * created with. Each register call appends a HandlerEntry to handlers in call order, and
 * duplicates are kept.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plugin

import app.session.SessionKey
import co.fentetia.sdui.dto.props.ConstantSupplier
import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.SuspendLambda

class PluginContext(
    key: SessionKey,
    val client: HttpClient,
    val pluginConfig: Any,
) {
    val handlers = ArrayList<HandlerEntry>()
    val props: ConstantSupplier = ConstantSupplier(4)

    fun register(interceptor: Interceptor2, lambda: SuspendLambda) {
        handlers.add(HandlerEntry(interceptor, lambda))
    }
}
