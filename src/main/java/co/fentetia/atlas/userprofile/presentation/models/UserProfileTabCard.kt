/*
 * The sealed base of the profile tab cards; each card carries a title and an icon attribute.
 */
package co.fentetia.atlas.userprofile.presentation.models

import androidx.annotation.AttrRes

sealed class UserProfileTabCard(
    open val title: String,
    @AttrRes open val iconAttrRes: Int
)
