/*
 * Sealed base of profile tab cards, holding a title and icon theme attribute.
 */
package co.fentetia.home.profiletab.presentation.models

import androidx.annotation.AttrRes

sealed class UserProfileTabCard constructor(
    open val title: String,
    @AttrRes open val iconAttrRes: Int
)
