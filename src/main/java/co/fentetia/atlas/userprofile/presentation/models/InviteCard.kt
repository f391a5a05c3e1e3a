/*
 * An invite card for the profile tab whose icon is resolved from a theme attribute.
 */
package co.fentetia.atlas.userprofile.presentation.models

import androidx.annotation.AttrRes

data class InviteCard(
    override val title: String,
    @AttrRes override val iconAttrRes: Int
) : UserProfileTabCard(title, iconAttrRes)
