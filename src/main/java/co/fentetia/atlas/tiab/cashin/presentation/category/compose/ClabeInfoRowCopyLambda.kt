/*
 * Wraps a stored onCopy callback as a zero-argument lambda that forwards to it and then returns
 * Unit.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import i00.a_2
import kotlin.jvm.internal.Lambda

internal class ClabeInfoRowCopyLambda(private val onCopy: a_2) : Lambda<Unit>(0), a_2 {

    override fun invoke(): Any? {
        this.onCopy.invoke()
        return Unit
    }
}
