/*
 * Content lambda for the DobEntry date text field's decoration, which draws the inner field handed
 * to it, skipping work when Compose allows and wrapping the body in trace events while tracing is
 * active.
 */
package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class DobTextFieldContent(
    receiver: DobEntry,
    private val dateDelegate: MutableState<String>
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(function2: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16, e.g. changed 16 qualifies but 17 does not, as
        // bit 0 is set.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                657012630, changed, -1,
                "co.fentetia.m3.theme.elements.input.DobEntry.DobTextField.<anonymous> (DobEntry.kt:175)"
            )
        }
        DobEntry.getDate(dateDelegate)
        // Draws the inner text field that the decoration box hands in.
        function2.invoke(composer, changed and 14)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
