/*
 * Models the support chat button: Gone hides it with no icon, and Visible shows it and passes its
 * drawable to the base.
 */
package co.fentetia.atlas.home.common.presentation.supportchat

import androidx.annotation.DrawableRes

sealed class SupportChatFabUiState private constructor(
    val visible: Boolean,
    @DrawableRes
    val drawableResource: Int? = null
) {
    data object Gone : SupportChatFabUiState(false)
    data class Visible(
        @DrawableRes
        val resource: Int
    ) : SupportChatFabUiState(true, resource)
}
