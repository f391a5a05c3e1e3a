/*
 * Compose renderer for an optional suggestion box: with no model it emits nothing, otherwise it
 * resolves the title and subtitle resource ids through g_2.u0 and shows either the minimal hint
 * box or the standard one, which also takes the model's icon. The config's realtime feedback
 * flavor picks the branch.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.commons.IncodeUXConfig
import com.telrofen.welcome_sdk.commons.RealtimeFeedbackMessageUIFlavor
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel
import l3.i_2
import lk.g_2
import w1.d_2

internal class HintBoxRenderer(
    private val config: IncodeUXConfig
) : (d_2, SuggestionBoxModel?, Composer, Int) -> Unit {
    @i_2
    override fun invoke(
        scope: d_2,
        model: SuggestionBoxModel?,
        composer: Composer,
        changed: Int
    ) {
        // Returns before opening any group, so a null model leaves the composition untouched.
        model ?: return
        // Only MINIMAL picks the compact box; every other flavor gets the standard one.
        if (config.realtimeFeedbackMessageUIFlavor == RealtimeFeedbackMessageUIFlavor.MINIMAL) {
            // Each branch opens its own replaceable group with a distinct key, so a change of
            // flavor swaps groups instead of reusing the other branch's slots.
            composer.startReplaceableGroup(799314279)
            MinimalCaptureHintBox(
                g_2.u0(composer, model.titleResId),
                g_2.u0(composer, model.subtitleResId),
                composer,
                0
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(799314554)
            StandardCaptureHintBox(
                g_2.u0(composer, model.titleResId),
                g_2.u0(composer, model.subtitleResId),
                model.iconResId,
                composer,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}
