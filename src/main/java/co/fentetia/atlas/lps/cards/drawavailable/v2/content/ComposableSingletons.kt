/*
 * Holds three composable lambdas that render LpsDrawAvailableV2Content with fixed image, heading,
 * amount and button text, passing the result of w2_2.e(Modifier, 1.0f) as the modifier. All
 * strings are literals wrapped in StringDisplayText.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.content

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.cards.drawavailable.v2.model.LpsDrawAvailableV2UiModel
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

// Sample draw-available cards per market, each with a no-op click handler.
val `kenyaContent`: @Composable () -> Unit = {
    val modifier = w2_2.e(Modifier, 1.0f)
    LpsDrawAvailableV2Content(LpsDrawAvailableV2UiModel(R.drawable.img_one_draw_approved, StringDisplayText("Congratulations! Your approved Lendora Limit is:"), StringDisplayText("KSh 2,000"), StringDisplayText("Borrow now")), {}, modifier)
}

/**
 * The Mexico card uses its own _mx image and Spanish text.
 */
val `mexicoContent`: @Composable () -> Unit = {
    val modifier = w2_2.e(Modifier, 1.0f)
    LpsDrawAvailableV2Content(LpsDrawAvailableV2UiModel(R.drawable.img_one_draw_approved_mx, StringDisplayText("¡Felicidades! Te aprobamos por:"), StringDisplayText("$ 2,000"), StringDisplayText("Retirar ahora")), {}, modifier)
}

/**
 * The Philippines card uses the light_skin image, and its amount has no space after the currency
 * sign, unlike the Kenya and Mexico cards.
 */
val `philippinesContent`: @Composable () -> Unit = {
    val modifier = w2_2.e(Modifier, 1.0f)
    LpsDrawAvailableV2Content(LpsDrawAvailableV2UiModel(R.drawable.img_one_draw_approved_light_skin, StringDisplayText("Congratulations! Approved for"), StringDisplayText("₱2,000"), StringDisplayText("Borrow now")), {}, modifier)
}
