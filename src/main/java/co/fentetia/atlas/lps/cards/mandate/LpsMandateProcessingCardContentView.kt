/*
 * Shows the mandate-processing card content inside the Android view hierarchy. It builds a
 * ComposeView, makes it the only child of this card view, and renders the content full width under
 * TalaTheme.
 */
package co.fentetia.atlas.lps.cards.mandate

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.m3.theme.TalaTheme

class LpsMandateProcessingCardContentView(
    context: Context,
) : LpsCardContentView(context) {
    init {
        val composeView = ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        elevation = 0f
        // Clears any existing children so the ComposeView added next is the sole child of the
        // card.
        removeAllViews()
        addView(composeView)
        composeView.setContent {
            TalaTheme {
                LpsMandateProcessingCardContent(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
