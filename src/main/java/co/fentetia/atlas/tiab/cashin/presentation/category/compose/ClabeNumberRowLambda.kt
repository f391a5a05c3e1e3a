/*
 * Re-invokes clabeNumberRow with the saved Clabe model, copiedLabel, ClipboardManager and onCopy
 * each time this lambda gets a Composer, so the row is drawn again from the same inputs.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import co.fentetia.cashin.analytics.CopiedDetail
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class ClabeNumberRowLambda(private val uiModel: DefaultSelectionUiModel.Clabe, private val copiedLabel: String, private val clipboardManager: ClipboardManager, private val onCopy: (String, CopiedDetail) -> Unit, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of changed is set before o_2.z; for example, a saved 2 becomes 3.
        clabeNumberRow(this.uiModel, this.copiedLabel, this.clipboardManager, this.onCopy, composer, o_2.z(this.changed or 1))
    }
}
