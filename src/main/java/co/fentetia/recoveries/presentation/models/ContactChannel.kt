/*
 * Base of the contact channels, each carrying an icon drawable and title text.
 */
package co.fentetia.recoveries.presentation.models

import androidx.annotation.DrawableRes

sealed class ContactChannel(
    @DrawableRes
    val iconRes: Int,
    val titleRes: String
)
