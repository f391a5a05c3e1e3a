/*
 * Repeats a clabeInfoSection call for the saved Clabe model, copied label, ClipboardManager and
 * onCopy callback whenever it is invoked with a Composer; the callback takes a String and a
 * CopiedDetail.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composer
import co.fentetia.cashin.analytics.CopiedDetail
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.internal.Lambda
import l3.o_2

internal class ClabeInfoSectionLambda(private val clabe: DefaultSelectionUiModel.Clabe, private val copiedLabel: String, private val clipboardManager: ClipboardManager, private val onCopy: (String, CopiedDetail) -> Unit, private val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // No default mask is kept here, so only the changed flags, with bit 0 set, go along with
        // the Composer.
        clabeInfoSection(this.clabe, this.copiedLabel, this.clipboardManager, this.onCopy, composer, o_2.z(this.changed or 1))
    }
}
