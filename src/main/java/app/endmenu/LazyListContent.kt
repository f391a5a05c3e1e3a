/*
 * Builds the menu's LazyColumn by calling i2.c_2.c three times on its scope. The first two calls
 * wrap ComposableItemLambda with con 1 and 2; the third wraps ConversationMenuItemLambda with the
 * colors, state and click callback. Each wrapper has its own fixed key.
 */
package app.endmenu

import i2.u_2

/**
 * LazyColumn content for the conversation menu.
 */
class LazyListContent(
    val backgroundColor: Long,
    val contentColor: Long,
    val dividerColor: Long,
    val state: a2.b_2,
    val onClick: i00.a_2
) : Function1<u_2, Unit> {
    override fun invoke(lazyColumn: u_2) {
        i2.c_2.c(lazyColumn, androidx.compose.runtime.internal.a_2(-273249903, ComposableItemLambda(backgroundColor, 1), true))

        i2.c_2.c(lazyColumn, androidx.compose.runtime.internal.a_2(697508744, ComposableItemLambda(backgroundColor, 2), true))

        i2.c_2.c(lazyColumn, androidx.compose.runtime.internal.a_2(1839856329, ConversationMenuItemLambda(contentColor, dividerColor, state, onClick), true))
    }
}
