/*
 * Captures the arguments of one clabeInfoLabelWithProvider call, so that invoking this
 * two-argument lambda with a Composer repeats that call with the same label, providerName and
 * modifier.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class ClabeInfoLabelWithProviderLambda(private val label: String, private val providerName: String, private val modifier: Modifier, private val changed: Int, private val default: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the saved flags is set before they go to o_2.z, so a saved 4 is passed
        // as o_2.z(5); default is passed as saved.
        clabeInfoLabelWithProvider(this.label, this.providerName, this.modifier, composer, o_2.z(this.changed or 1), this.default)
    }
}
