/*
 * Holds a view state as a data class with hand-written hashCode and toString that include a
 * focusedStateBorderColor without storing it as a property. Equality is still generated from the
 * twelve constructor properties. The extra term is a constant, so equal objects still hash alike.
 */
package cb0

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionLoadingState

internal data class ConversationExtensionState2(
    val contentState: ConversationExtensionLoadingState,
    val iconColor: Int,
    val backgroundColor: Int,
    val buttonBackgroundColor: Int,
    val textColor: Int,
    val buttonColor: Int,
    val indicatorColor: Int,
    val navigationButtonBackgroundColor: Int,
    val title: String,
    val url: String,
    val userAgent: String,
    val showBackButton: Boolean
) {

    override fun hashCode(): Int {
        var result = contentState.hashCode()
        result = result * 31 + iconColor
        result = result * 31 + backgroundColor
        result = result * 31 + buttonBackgroundColor
        result = result * 31 + textColor
        result = result * 31 + buttonColor
        result = result * 31 + indicatorColor
        result = result * 31 + navigationButtonBackgroundColor
        // The focused state border color is always 0 and still takes part in the hash
        result = result * 961 + title.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + userAgent.hashCode()
        // 1231 and 1237 are the values that java.lang.Boolean.hashCode returns for true and false.
        result = result * 31 + if (showBackButton) 1231 else 1237
        return result
    }

    /**
     * The text uses the name ConversationExtensionState, not this class name, and always prints
     * focusedStateBorderColor as 0.
     */
    override fun toString(): String =
        "ConversationExtensionState(contentState=" + contentState +
            ", iconColor=" + iconColor +
            ", backgroundColor=" + backgroundColor +
            ", buttonBackgroundColor=" + buttonBackgroundColor +
            ", textColor=" + textColor +
            ", buttonColor=" + buttonColor +
            ", indicatorColor=" + indicatorColor +
            ", navigationButtonBackgroundColor=" + navigationButtonBackgroundColor +
            ", focusedStateBorderColor=0, title=" + title +
            ", url=" + url +
            ", userAgent=" + userAgent +
            ", showBackButton=" + showBackButton + ")"
}
