/*
 * A shared String callback object; invoking it has no effect at all.
 */
package co.fentetia.m3.theme.elements.input

import kotlin.jvm.internal.Lambda

internal object DobTextFieldNoOp3 : Lambda<Unit>(1), Function1<String, Unit> {

    override operator fun invoke(s: String) {
        // No-op implementation
    }
}
