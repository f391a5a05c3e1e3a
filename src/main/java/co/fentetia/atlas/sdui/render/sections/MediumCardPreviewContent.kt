/*
 * Stacks three MediumCard variants in a Column so they can be compared: a plain card, a referral
 * card with dark green text and custom padding, and a card built through the longer constructor
 * with a fill-bounds image scale plus outer and inner padding.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextColor

@Composable
private fun MediumCardPreview() {
    Column {
        // Null color and padding leave both choices to MediumCard, and the empty lambda drops
        // every action the card emits.
        MediumCard("Need help?", "Get answers to your questions", "View FAQ", "https://assets.example/android/global/sdui/191/ic_common_help.png", null, null, 3840).Render(Modifier, { })
        val referralPadding = InternalPadding(32, 6)
        val color = InternalTextColor.DarkGreen
        MediumCard("Earn PHP 200", "Reduce your next payment by inviting friends to Lendwise.", "GET STARTED", "https://assets.example/android/sdui/ic_woman_with_gift_ke.png", color, referralPadding, 1536).Render(Modifier, { })
        val scale = ImageContentScale.FillBounds
        val growthPadding = InternalPadding(24, 8)
        val growthInnerPadding = InternalPadding(0, 15)
        // The dark green text color from the referral card is reused here.
        MediumCard(1, "Your growth is personalized at Lendwise", "Unlock higher limits and lower interest as you grow.", "Grow with Lendwise", "https://assets.example/android/global/sdui/149/img/tree_large2.png", null, null, "MediumCard", color, scale, growthPadding, growthInnerPadding).Render(Modifier, { })
    }
}
