/*
 * Display-ready profile tab state: the formatted name, email and phones, a status drawable, a flag
 * for showing the separator, and the cards to show.
 */
package co.fentetia.atlas.userprofile.presentation.models

import androidx.annotation.DrawableRes

data class UserProfileTabUi(
    val formattedName: String,
    val email: String,
    val formattedPhone: String,
    val formattedAlternatePhone: String,
    @DrawableRes val statusImage: Int,
    val shouldShowPhoneEmailSeparator: Boolean,
    val cards: List<UserProfileTabCard>
)
