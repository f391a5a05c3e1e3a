/*
 * A LinearLayout that inflates its own binding and shows a KFS status icon beside an animated
 * circular view. setProgress animates from the last value it received to the new one. showSuccess
 * and showFailure hide the circular view and swap the icon, while showPending swaps only the icon
 * and leaves the view's visibility unchanged.
 */
package co.fentetia.atlas.loancontract.kfs

import icons.KfsStatusIcons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import databinding.KfsCircularProgressBarBinding

class KfsCircularProgressBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val viewBinding: KfsCircularProgressBarBinding =
        KfsCircularProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at 0, so the first setProgress animates up from zero.
     */
    private var progress: Float = 0f

    private fun hideIndicator() {
        viewBinding.circularView.visibility = View.GONE
    }


    fun showSuccess() {
        hideIndicator()
        viewBinding.statusIcon.setImageResource(KfsStatusIcons.success)
    }

    fun showFailure() {
        hideIndicator()
        viewBinding.statusIcon.setImageResource(KfsStatusIcons.failure)
    }

    fun showPending() {
        viewBinding.statusIcon.setImageResource(KfsStatusIcons.pending)
    }

    fun setProgress(progress: Float) {
        // Animates from the stored value before overwriting it. For example, calls with 40 and
        // then 70 animate 0→40, then 40→70.
        viewBinding.circularView.animateProgress(this.progress, progress)
        this.progress = progress
    }


}
