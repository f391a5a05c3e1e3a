/*
 * Shows a dimmed background with one TalaProgressView centered at its natural size, and ties that
 * view's rotation to the overlay's own visibility. Each constructor adds the progress view, sets
 * the dim background color and then syncs the animation. setVisibility syncs it again after every
 * change. The spinner is asked to rotate only while the overlay is VISIBLE, and its image
 * animation is cleared in every other state.
 */
package co.fentetia.common.core.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

public class TalaProgressOverlayView : FrameLayout {

    private val progressView: TalaProgressView

    public constructor(context: Context) : super(context) {
          progressView = TalaProgressView(context).also { addView(
              it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
          }
          setBackgroundColor(resources.getColor(mx.com.tala.R.color.background_dim, null))
          // This must run after progressView is assigned, because updateAnimationState reads it.
          updateAnimationState()
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
          progressView = TalaProgressView(context).also { addView(
              it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
          }
          setBackgroundColor(resources.getColor(mx.com.tala.R.color.background_dim, null))
          updateAnimationState()
    }

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
          progressView = TalaProgressView(context).also { addView(
              it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
          }
          setBackgroundColor(resources.getColor(mx.com.tala.R.color.background_dim, null))
          updateAnimationState()
    }

    /**
     * Enable the animation of the progress view when visibility is VISIBLE or disable it in other
     * cases.
     */
    private fun updateAnimationState() {
        if (visibility == VISIBLE) {
            progressView.startRotation()
        } else {
            // Clearing acts on the image directly, so it works even when startRotation skipped the
            // animation under Espresso.
            progressView.binding.imageView.clearAnimation()
        }
    }

    override fun setVisibility(visibility: Int) {
        // The super call comes first so that updateAnimationState reads the new visibility, not
        // the old one.
        super.setVisibility(visibility)
        updateAnimationState()
    }

}
