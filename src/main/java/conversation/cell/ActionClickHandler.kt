/*
 * Acts as a click callback that takes a postback id, action size, source string and source type,
 * and either does nothing or logs that no web-view action handler was set.
 */
package conversation.cell

import logging.ComposerLogger
import zendesk.core.ui.android.internal.model.MessageActionSize
import zendesk.core.ui.android.internal.model.MessageSourceType

/**
 * The kind fixed at construction picks the branch: 0 stays silent, 1 logs under the text-cell tag,
 * and any other value logs under the action-button tag.
 */
class ActionClickHandler(private val kind: Int) : (String, MessageActionSize, String, MessageSourceType) -> Unit {
    /**
     * All four arguments are ignored, so two calls with the same kind act the same whatever is
     * passed.
     */
    override fun invoke(postbackId: String, size: MessageActionSize, source: String, sourceType: MessageSourceType) {
        when (this.kind) {
            0 -> {}
            1 -> ComposerLogger.log("TextCellRendering", "TextCellRendering#onWebViewActionButtonClicked == null")
            else -> ComposerLogger.log("ActionButtonRendering", "ActionButtonRendering#onWebViewActionButtonClicked == null")
        }
    }
}
