package co.fentetia.m3.theme.elements.entries

import androidx.compose.ui.text.input.TextFieldValue

// Mode 0 forwards the text while it is at most 4 characters long, mode 1 forwards a Long,
// any other mode registers the snapshot returned by the callback.
class ValueChangeHandler(
    val callback: (Any?) -> Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val newValue = (p as TextFieldValue).annotatedString
                // Only the plain text is forwarded, without the selection; a fifth character is
                // dropped silently and the callback is not invoked.
                if (newValue.text.length <= 4) callback(newValue.text)
            }
            1 -> {
                val l = p as Long
                // Only this mode returns the callback's result; mode 0 returns Unit.
                return callback(l)
            }
            else -> {
                val result = callback(p as androidx.compose.runtime.snapshots.a_2) as z3.h_2
                // d is read and replaced inside one lock, so callers holding the same lock cannot
                // interleave the update.
                synchronized(z3.m_2.c) {
                    z3.m_2.d = z3.m_2.d.k(result.g())
                }
                return result
            }
        }
        return Unit
    }
}
