/*
 * Styled step-two description and reward texts for the one-way layout, both nullable.
 */
package co.fentetia.referrals.presentation.mvp

import android.text.SpannedString

data class OneWayLayoutViewState(
    val step2DescriptionTextViewText: SpannedString?,
    val step2RewardIncreaseTextViewText: SpannedString?,
)
