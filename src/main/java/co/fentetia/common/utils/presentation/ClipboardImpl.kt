/*
 * Puts plain text on the system clipboard through a ClipboardManager fetched once from the
 * injected context.
 */
package co.fentetia.common.utils.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ClipboardImpl @Inject constructor(context: Context) : Clipboard {

    /**
     * The cast fails at construction if the service is not a ClipboardManager.
     */
    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyText(text: String) {
        val clipData = ClipData.newPlainText("", text)
        // Each call replaces whatever clip is currently primary.
        clipboardManager.setPrimaryClip(clipData)
    }
}
