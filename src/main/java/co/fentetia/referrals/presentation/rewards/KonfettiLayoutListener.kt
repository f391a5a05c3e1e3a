/*
 * Fires one confetti burst from the reward dialog's confetti view once the dialog container has
 * been laid out and its width is known. The dialog's binding must be non-null when the layout
 * callback runs.
 */
package co.fentetia.referrals.presentation.rewards

import android.view.ViewTreeObserver
import mx.com.tala.R
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class KonfettiLayoutListener(private val dialog: ReferralRewardDialog) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // One burst: later layout passes must not start another.
        dialog.binding!!.dialogContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Half the container width is used for the first two position arguments; a 600px-wide
        // container gives 300f for both.
        val konfettiViewParams = (dialog.binding!!.dialogContainer.width / 2).toFloat()
        dialog.binding!!.viewKonfetti.build()
            .addColors(
                intArrayOf(
                    R.color.primary_material,
                    R.color.mid_cyan,
                    R.color.light_cyan
                ).map { dialog.requireContext().getColor(it) }
            )
                .setDirection(0.0, 359.0)
                .setSpeed(2f, 10f)
                .setFadeOutEnabled(true)
                .setTimeToLive(3000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(8), Size(10, 4f))
                .setPosition(konfettiViewParams, konfettiViewParams, 150f, 150f)
                .burst(400)
    }
}
