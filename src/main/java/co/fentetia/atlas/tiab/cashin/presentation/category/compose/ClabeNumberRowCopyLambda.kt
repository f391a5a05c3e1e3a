/*
 * Copies the Clabe model's clabeNumber to the system clipboard as plain text, then reports the
 * copy through onCopy with the saved label.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import android.content.ClipData
import co.fentetia.cashin.analytics.CopiedDetail
import androidx.compose.ui.platform.ClipboardManager
import c5.g2_2
import c5.o_2
import i00.a_2
import app.conversation.rendering.i_2
import kotlin.jvm.internal.Lambda

internal class ClabeNumberRowCopyLambda(private val clipboardManager: ClipboardManager, private val uiModel: DefaultSelectionUiModel.Clabe, private val onCopy: (String, CopiedDetail) -> Unit, private val label: String) : Lambda<Unit>(0), a_2 {

    override fun invoke(): Any? {
        val valState = i_2(this.uiModel.clabeNumber)
        // The number is wrapped in i_2 and turned into text by g2_2.c. The next line casts
        // clipboardManager to o_2 to reach its field a, so it must be an o_2.
        val clipData = ClipData.newPlainText("plain text", g2_2.c(valState))
        (this.clipboardManager as o_2).a.setPrimaryClip(clipData)
        // This runs only after setPrimaryClip returns, so a failed clipboard write skips the
        // report; the detail sent is always VALUE_COPIED_REFERENCE_NUMBER.
        this.onCopy.invoke(this.label, CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER)
        return Unit
    }
}
