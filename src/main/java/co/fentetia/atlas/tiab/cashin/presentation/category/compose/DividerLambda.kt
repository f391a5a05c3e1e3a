/*
 * Repeats a divider call, which takes no data, passing the Composer and the saved changed flags
 * with bit 0 set.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class DividerLambda(private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        divider(composer, o_2.z(this.changed or 1))
    }
}
