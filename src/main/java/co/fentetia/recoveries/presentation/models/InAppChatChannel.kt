/*
 * Contact channel for in-app chat, with only the shared icon and title.
 */
package co.fentetia.recoveries.presentation.models

import androidx.annotation.DrawableRes

class InAppChatChannel(@DrawableRes iconRes: Int, titleRes: String) :
    ContactChannel(iconRes, titleRes)
