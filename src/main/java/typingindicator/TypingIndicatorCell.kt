/*
 * Shows an animated typing indicator inside an inbound message bubble, restyled from a
 * TypingIndicatorCellModel on each render. render applies a transformer to the stored model,
 * recolors the background, swaps in a freshly started animation and tints its dots. init applies
 * the theme overlay and inflates the layout before the first render.
 */
package typingindicator

import accessibility.AccessibilityUtils
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import animation.TypingAnimationDrawable
import oe.c_2
import ui.render.ContentRenderer
import mx.com.tala.R

internal class TypingIndicatorCell @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ContentRenderer<TypingIndicatorCellModel> {

  /**
   * Placeholder with both colors null, replaced by the render in init.
   */
  private var state = TypingIndicatorCellModel(TypingIndicatorCellState(null, null))
  private var animation: TypingAnimationDrawable? = null

  init {
    context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_TypingIndicatorCellStyle, false)
    // Must come before render, which looks up and dereferences the indicator view.
    inflate(context, R.layout.zuia_view_typing_indicator_cell, this)

    render {
      TypingIndicatorCellModel()
    }
  }

  override fun render(renderModelTransformer: (TypingIndicatorCellModel) -> TypingIndicatorCellModel) {
    state = renderModelTransformer(state)

    setBackgroundResource(R.drawable.zuia_message_cell_inbound_shape_single)
    // The color is set only when the background is a GradientDrawable and the state has a color.
    background?.let { background ->
      state.cellState.backgroundColor?.let { backgroundColor ->
        (background as? GradientDrawable)?.setColor(backgroundColor)
      }
    }

    val typingIndicator = findViewById<ImageView>(R.id.zuia_typing_indicator)
    // Stops the previous animation before it is replaced, so only the newest one keeps running.
    animation?.stop()

    val typingAnimation =
      TypingAnimationDrawable.create(typingIndicator.context, R.drawable.zuia_animation_typing_indicator)
    typingAnimation?.addAnimationListener(c_2(2, typingIndicator, typingAnimation))
    typingIndicator.setImageDrawable(typingAnimation)
    typingAnimation?.start()
    animation = typingAnimation

    // If create returned null, animation is null and no tint is applied.
    state.cellState.dotColor?.let { color ->
      animation?.setTint(color)
    }
    AccessibilityUtils.setAccessibilityText(
      this,
      context.getString(R.string.zuia_accessibility_typing_indicator_announcement)
    )
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
