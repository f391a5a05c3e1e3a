/*
 * A frame layout that inflates its own content, starts hidden and becomes visible only through
 * show, which sets the message, the button image and the click behaviour. hide collapses it again.
 * An optional imageSize attribute sets the button's width and height.
 */
package co.fentetia.wallet.common.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.extensions.exhaustive
import co.fentetia.wallet.R
import co.fentetia.wallet.databinding.ViewNoContentBinding

class NoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this with attach set to true puts the inflated layout inside this view.
     */
    private val binding = ViewNoContentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        visibility = GONE

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NoContentView,
            0, 0
        ).apply {

            try {
                // With the default of 0, the attribute is absent and the layout size is kept. A
                // positive value such as 48 makes the button 48 by 48 pixels.
                val imageHeightWIdth = getDimensionPixelSize(R.styleable.NoContentView_imageSize, 0)
                if (imageHeightWIdth > 0) {
                    binding.button.layoutParams.height = imageHeightWIdth
                    binding.button.layoutParams.width = imageHeightWIdth
                }
            } finally {
                // Done in finally so the typed array is recycled even if reading it throws.
                recycle()
            }
        }
    }

    fun hide() {
        visibility = GONE
    }

    fun show(
        @StringRes text: Int,
        @DrawableRes buttonDrawable: Int,
        button: Button
    ) {

        binding.text.apply { setText(text) }
        binding.button.setImageResource(buttonDrawable)
        // None hides the clickable area. WithClickListener shows it and calls the listener on each
        // click.
        when (button) {
            is Button.None -> { binding.clickableArea.visibility = GONE }
            is Button.WithClickListener -> binding.clickableArea.run {
                // Each show call replaces the previous listener, so only the latest Button takes
                // effect.
                setOnClickListener { button.listener.invoke() }
                visibility = VISIBLE
            }
        }.exhaustive

        visibility = VISIBLE
    }

    sealed class Button {

        object None : Button()

        class WithClickListener(val listener: () -> Unit) : Button()
    }
}
