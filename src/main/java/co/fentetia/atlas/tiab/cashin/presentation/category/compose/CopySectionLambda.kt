/*
 * Re-runs copySection with the saved isCopied flag and iconRes whenever it is invoked with a
 * Composer.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class CopySectionLambda(private val isCopied: Boolean, private val iconRes: Int, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // changed has its lowest bit set before it is passed through o_2.z.
        copySection(this.isCopied, this.iconRes, composer, o_2.z(this.changed or 1))
    }
}
