package co.fentetia.m3.theme.elements

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.layout.b0_2
import app.layout.d0_2

/**
 * The lambda used for handling the layout semantics
 */
class ConstraintSemanticsLambda(private val scope: b0_2) : ((SemanticsPropertyReceiver) -> Unit) {

    /**
     * Every call passes the same scope given at construction.
     */
    override fun invoke(it: SemanticsPropertyReceiver) {
        d0_2.a(it, scope)
    }
}
