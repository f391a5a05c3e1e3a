/*
 * A profile tab card with a title and an icon given as a theme attribute.
 */
package co.fentetia.atlas.userprofile.presentation.models

import androidx.annotation.AttrRes

data class HelpCard(
    override val title: String,
    @AttrRes override val iconAttrRes: Int
) : UserProfileTabCard(title, iconAttrRes)
