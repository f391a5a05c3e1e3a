/*
 * Immutable display data for an approved card: drawable resource id, title, description, optional
 * amount and button text.
 */
package co.fentetia.atlas.lps.cards.approved.v2.model

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText

data class LpsApprovedV2UiModel(
    @DrawableRes val topImage: Int,
    val title: DisplayText,
    val description: DisplayText,
    val amount: DisplayText?,
    val button: DisplayText
)
