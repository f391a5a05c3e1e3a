/*
 * Replays one clabeInfoRow call with its saved label, value, copied state, onCopy callback and
 * providerName each time this lambda receives a Composer.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import i00.a_2
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class ClabeInfoRowLambda(private val label: String, private val value: String, private val isCopied: Boolean, private val onCopy: a_2, private val providerName: String, private val changed: Int, private val default: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Only changed is altered, by setting its lowest bit; default reaches clabeInfoRow as
        // saved.
        clabeInfoRow(this.label, this.value, this.isCopied, this.onCopy, this.providerName, composer, o_2.z(this.changed or 1), this.default)
    }
}
