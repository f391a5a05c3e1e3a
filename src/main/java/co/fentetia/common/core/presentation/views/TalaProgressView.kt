/*
 * Inflates a progress layout under a themed context, adds it as its only child and binds the
 * image, message and title views, throwing if any required view is absent. startRotation spins the
 * image with a lazily loaded animation unless the Espresso class can be loaded. The setters fill
 * in and reveal the message and title, or change their color and alignment.
 * TalaProgressOverlayView calls startRotation and clears the image animation through binding.
 */
package co.fentetia.common.core.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import co.fentetia.common.core.progress.databinding.ProgressDialogViewBinding
import co.fentetia.view.extension.getViewColor
import androidx.viewbinding.ViewBindings

public class TalaProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    public val binding: ProgressDialogViewBinding

    init {
        // The theme wraps only the inflated content; this LinearLayout keeps the caller's context
        // and attrs.
        val contextTheme =
            ContextThemeWrapper(context, mx.com.tala.R.style.Common_RebrandTheme_Progress)
        val contentView =
            LayoutInflater.from(contextTheme).inflate(mx.com.tala.R.layout.progress_dialog_view, this, false)
        // Inflating with this as the parent but not attached gives the root LinearLayout params
        // before addView adds it here.
        addView(contentView)
        // Binds the inflated layout, failing on the first required view that is missing.
        binding = run {
            // missingId always holds the ID checked next, so the message names the first absent
            // view in the order checkmark, image, message, progress bar, title.
            var missingId = mx.com.tala.R.id.checkmark_icon
            // The checkmark and progress bar only have to exist; the binding does not keep them.
            if (ViewBindings.findChildViewById<ImageView>(contentView, mx.com.tala.R.id.checkmark_icon) != null) {
                missingId = mx.com.tala.R.id.image_view
                val imageView = ViewBindings.findChildViewById<ImageView>(contentView, mx.com.tala.R.id.image_view)
                if (imageView != null) {
                    missingId = mx.com.tala.R.id.message
                    val message = ViewBindings.findChildViewById<TextView>(contentView, mx.com.tala.R.id.message)
                    if (message != null) {
                        missingId = mx.com.tala.R.id.progressbar
                        if (ViewBindings.findChildViewById<ProgressBar>(contentView, mx.com.tala.R.id.progressbar) != null) {
                            missingId = mx.com.tala.R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(contentView, mx.com.tala.R.id.title)
                            if (title != null) {
                                // The cast requires the inflated root to be a LinearLayout; any
                                // other root throws ClassCastException.
                                return@run ProgressDialogViewBinding(imageView, contentView as LinearLayout, message, title)
                            }
                        }
                    }
                }
            }
            val resourceName = contentView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * The animation is loaded on the first startRotation call, using the view's own context, and
     * reused by later calls.
     */
    private val rotateAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, mx.com.tala.R.anim.rotate) }

    public fun startRotation() {
        try {
            // detect instrumented tests
            Class.forName("androidx.test.espresso.Espresso")
        } catch (e: ClassNotFoundException) {
            // Each call restarts the same Animation instance on the image.
            binding.imageView.startAnimation(rotateAnimation)
        }
    }

    /**
     * The message is revealed whenever it is set; this class never hides it again.
     */
    public fun setMessage(message: String) {
        with(binding) {
            this.message.text = message
            this.message.isVisible = true
        }
    }

    /**
     * color is a color resource ID, not a color value.
     */
    public fun setMessageColor(@ColorRes color: Int) {
        binding.message.setTextColor(getViewColor(color, this))
    }

    /**
     * This takes Gravity flags and positions the text inside the message view.
     */
    public fun setMessageContentAlignment(gravity: Int) {
        binding.message.gravity = gravity
    }

    /**
     * Like setMessage, this assigns the text and then reveals the title.
     */
    public fun setTitle(title: String) {
        with(binding){
            this.title.text = title
            this.title.isVisible = true
        }
    }

    /**
     * This is the same as setMessageColor, but for the title.
     */
    public fun setTitleColor(@ColorRes color: Int) {
        binding.title.setTextColor(getViewColor(color, this))
    }

}
