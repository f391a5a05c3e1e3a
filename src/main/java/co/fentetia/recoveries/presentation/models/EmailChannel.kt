/*
 * Contact channel for email, holding an email URL alongside the icon and title.
 */
package co.fentetia.recoveries.presentation.models

import androidx.annotation.DrawableRes

class EmailChannel(@DrawableRes iconRes: Int, titleRes: String, val emailUrl: String) :
    ContactChannel(iconRes, titleRes)
