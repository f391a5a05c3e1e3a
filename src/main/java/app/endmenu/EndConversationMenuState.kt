/*
 * Holds five optional color values for the end-conversation menu, any of which may be null.
 */
package app.endmenu

data class EndConversationMenuState(
    val textColor: Int?,
    val closeButtonColor: Int?,
    val backgroundColor: Int?,
    val buttonTextColor: Int?,
    val buttonBackgroundColor: Int?
)
