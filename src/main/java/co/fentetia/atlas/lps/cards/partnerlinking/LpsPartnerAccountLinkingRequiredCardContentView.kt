/*
 * Hosts the Compose card body inside a classic Android view so it can sit wherever an
 * LpsCardContentView is expected. On construction it builds a ComposeView, wraps the content in
 * TalaTheme, passes the click callback through and adds the view to itself.
 */
package co.fentetia.atlas.lps.cards.partnerlinking

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.m3.theme.TalaTheme

/**
 * The view takes an activity and a callback, so it cannot be inflated from XML with the standard
 * view constructors.
 */
@SuppressLint("ViewConstructor")
class LpsPartnerAccountLinkingRequiredCardContentView(
    activity: FragmentActivity,
    private val ctaClickListener: () -> Unit,
) : LpsCardContentView(activity) {

    init {
        ComposeView(context).apply {
            // Fills the parent's width while height follows the composed content.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            // The composition is disposed when the hosting lifecycle is destroyed, not on detach,
            // so a detached card keeps its state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    LpsPartnerAccountLinkingRequiredContent(onCtaClick = ctaClickListener)
                }
            }
        }.let { addView(it) }
    }
}
