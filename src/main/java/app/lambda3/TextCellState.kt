/*
 * Holds what is needed to draw one text message cell: plain and rich text, optional action buttons
 * and menu options, an AI-generated flag, and nullable Int colors and drawables for text, actions,
 * disabled actions, code blocks and the AI disclaimer.
 */
package app.lambda3

data class TextCellState(
    val messageText: String,
    val richTextMessage: String?,
    val actions: List<TextCellAction>?,
    val contextualMenuOptions: List<ContextualMenuOption>?,
    val aiGenerated: Boolean,
    val aiDisclaimerTextColor: Int?,
    val aiDisclaimerImageColor: Int?,
    val aiDisclaimerBorderColor: Int?,
    val textColor: Int?,
    val backgroundColor: Int?,
    val backgroundDrawable: Int?,
    val actionColor: Int?,
    val actionTextColor: Int?,
    val disabledColor: Int?,
    val disabledTextColor: Int?,
    val codeBlockTextColor: Int?,
    val codeBlockBackgroundColor: Int?
)
