/*
 * Picks one of three flow behaviours by kind: 0 re-collects the upstream flow through a
 * SceneCollector, 1 emits upstream itself as a single value, and any other kind collects upstream
 * as a state flow.
 */
package app.flow

import app.scene.SceneCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowWrapper(val kind: Int, val upstream: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as Flow<Any?>).collect(SceneCollector(collector, 2))
            1 -> collector.emit(upstream)
            else -> {
                val ref = Ref.BooleanRef()
                val shared: kotlinx.coroutines.flow.StateFlow = upstream as n30.l_2
                shared.collect(kotlinx.coroutines.flow.f_2(ref, collector, 1))
            }

        }
    }
}
