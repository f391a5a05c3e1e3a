/*
 * Profile tab help card: a title plus a theme attribute resolving its icon.
 */
package co.fentetia.home.profiletab.presentation.models

import androidx.annotation.AttrRes

data class HelpCard constructor(
    override val title: String,
    @AttrRes override val iconAttrRes: Int
) : UserProfileTabCard(title, iconAttrRes)
