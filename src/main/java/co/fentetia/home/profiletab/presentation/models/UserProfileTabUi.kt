/*
 * Profile tab screen state: preformatted name and phones, email, a status drawable resource, and
 * the cards to list.
 */
package co.fentetia.home.profiletab.presentation.models

import androidx.annotation.DrawableRes

data class UserProfileTabUi constructor(
    val formattedName: String,
    val email: String,
    val formattedPhone: String,
    val formattedAlternatePhone: String,
    @DrawableRes val statusImage: Int,
    val cards: List<UserProfileTabCard>
)
