/*
 * A Closeable whose close runs the cleanup supplier assigned at that moment, and each further
 * close call runs it again.
 */
package app.plugin

import app.session.SessionKey
import callbacks.Supplier2
import co.fentetia.sdui.dto.props.ConstantSupplier
import java.io.Closeable

class ScopedResource(
    val key: SessionKey,
    val config: Any,
    val onInvoke: Function1<*, *>?,
) : Closeable {

    var cleanup: Supplier2 = ConstantSupplier(4)

    override fun close() {
        cleanup.invoke()
    }
}
