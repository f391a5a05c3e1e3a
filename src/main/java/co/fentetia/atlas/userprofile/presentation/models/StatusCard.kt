/*
 * A status card for the profile tab that holds a title and a themed icon attribute.
 */
package co.fentetia.atlas.userprofile.presentation.models

import androidx.annotation.AttrRes

data class StatusCard(
    override val title: String,
    @AttrRes override val iconAttrRes: Int
) : UserProfileTabCard(title, iconAttrRes)
