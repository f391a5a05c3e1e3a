/*
 * Contact channel for WhatsApp, holding its link alongside the icon and title.
 */
package co.fentetia.recoveries.presentation.models

import androidx.annotation.DrawableRes

class WhatsappChannel(@DrawableRes iconRes: Int, titleRes: String, val link: String) :
    ContactChannel(iconRes, titleRes)
