/*
 * Contact channel for phone calls, holding a phone URL alongside the icon and title.
 */
package co.fentetia.recoveries.presentation.models

import androidx.annotation.DrawableRes

class PhoneCallChannel(@DrawableRes iconRes: Int, titleRes: String, val phoneUrl: String) :
    ContactChannel(iconRes, titleRes)
