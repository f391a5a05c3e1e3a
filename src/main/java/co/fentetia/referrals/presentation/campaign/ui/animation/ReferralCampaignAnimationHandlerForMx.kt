/*
 * Runs a chained fade sequence over the campaign views. The woman and card fade in. When the
 * card's spring ends, the heart beats, and after 3 s the woman fades out. The title then shows the
 * bolded amount, the footer appears, the amount text fades in, and after another 3 s the whole
 * sequence restarts. Each step is started from a spring end listener or a main-thread handler
 * post. The `started` flag guards the steps, so once reset clears it the chain stops advancing.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

import co.fentetia.referrals.presentation.campaign.SpringCategory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View

import androidx.dynamicanimation.animation.SpringAnimation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.ext.android.applySpan
import co.fentetia.referrals.databinding.IncludeReferralCampaignAnimationBinding
import co.fentetia.view.extension.postAction

import mx.com.tala.R

internal class ReferralCampaignAnimationHandlerForMx(
    private val binding: IncludeReferralCampaignAnimationBinding,
    private val amount: Money
) : ReferralCampaignAnimationHandler {

    override fun startAnimation() {
        val titleText = binding.titleText

        // A second call while the sequence runs does nothing until reset clears the flag.
        if (!started) {
            started = true

            binding.womanView.post {
                addAnimation(binding.womanView.animateAlphaIn(AlphaAnimation.VISIBLE.alpha, SpringCategory.LOW))
            }

            if (started) {
                binding.cardView.post {
                    val animator: SpringAnimation = binding.cardView.animateAlphaIn(AlphaAnimation.VISIBLE.alpha, SpringCategory.LOW)
                    // Only an end that was not canceled advances the chain, so reset's cancel does
                    // not start the heart.
                    animator.addEndListener { _, canceled, _, _ -> if (!canceled) startHeartAnimation() }
                    addAnimation(animator)
                }
            }

            titleText.setText(R.string.referral_campaign_step1)
            titleText.postAction()
            fadeOutText()
        }
    }

    override fun reset() {
        // Drops the pending delayed steps (woman fade-out, restart) so they cannot fire after a
        // reset.
        handler.removeCallbacksAndMessages(null)
        animators
            .filter { it.isRunning }
            .forEach { it.cancel() }
        animators.clear()

        // Puts the views back to their starting state: the heart is gone, the footer is invisible
        // and the amount text is gone.
        binding.cardView.alpha = AlphaAnimation.VISIBLE.alpha
        binding.womanView.alpha = AlphaAnimation.VISIBLE.alpha
        binding.heartImage.alpha = AlphaAnimation.VISIBLE.alpha
        binding.heartImage.visibility = View.GONE
        binding.footerView.visibility = View.INVISIBLE
        binding.amountText.visibility = View.GONE
        // Clearing the flag lets startAnimation run again and makes any guarded step that still
        // fires do nothing.
        started = false
    }

    private fun startHeartAnimation() {
        val heartImage = binding.heartImage

        if (started) {
            heartImage.startHeartBeating()
            heartImage.visibility = View.VISIBLE
            // The heart beats for a 3000 ms pause before the woman starts fading out.
            handler.postDelayed({ disappearTheWoman() }, 3000L)
        }
    }

    private fun disappearTheWoman() {
        if (started) {
            val animator: SpringAnimation = binding.womanView.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha, SpringCategory.LOW)
            // A canceled fade-out stops the chain here instead of moving on to step 3.
            animator.addEndListener { _, canceled, _, _ -> if (!canceled) startStep3() }
            addAnimation(animator)
        }
    }

    private fun startStep3() {
        val titleText = binding.titleText
        val footerView = binding.footerView
        // The amount formatted without decimals is both inserted into the step-3 string and passed
        // to applySpan with a bold style.
        val withoutDecimals = MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val fullText = binding.root.context.getString(R.string.referral_campaign_step3, withoutDecimals)
        val builder = SpannableStringBuilder(fullText)
        builder.applySpan(StyleSpan(Typeface.BOLD), withoutDecimals)

        // Freezes the builder's text and spans into an immutable copy for the view.
        titleText.text = SpannedString(builder)
        titleText.postAction()
        fadeOutText()
        if (started) {
            footerView.post { footerView.visibility = View.VISIBLE }
        }

        appearIncreaseLimitAmount()
    }

    /**
     * Ends the cycle: the amount text is made visible before its fade-in is posted.
     */
    private fun appearIncreaseLimitAmount() {
        val amountText = binding.amountText

        if (started) {
            amountText.visibility = View.VISIBLE
            amountText.post {
                val animator: SpringAnimation = amountText.animateAlphaIn(AlphaAnimation.VISIBLE.alpha, SpringCategory.LOW)
                animator.addEndListener { _, canceled, _, _ ->
                    if (!canceled) {
                        // Loops the whole sequence again after a pause
                        handler.postDelayed({
                            if (started) {
                                // Reset cancels the tracked springs and restores the views, so
                                // startAnimation begins from the initial state with the flag
                                // cleared.
                                reset()
                                startAnimation()
                            }
                        }, 3000L)
                    }
                }
                addAnimation(animator)
            }
        }
    }

    fun fadeOutText() {
        if (started) {
            val animator: SpringAnimation = binding.titleText.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha, SpringCategory.LOW)
            addAnimation(animator)
        }
    }

    /**
     * Converts dp to pixels with the display metrics, e.g. 8 dp at a density of 2.0 gives 16 px.
     */
    fun dpToPx(dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, binding.root.context.resources.displayMetrics)
    }

    fun addAnimation(animation: SpringAnimation) {
        // Prunes finished springs first, so the list holds only springs still running plus the new
        // one.
        animators.filterNot { it.isRunning }.also { animators.removeAll(it) }
        animators.add(animation)
    }

    /**
     * Kept so reset can cancel any spring still running.
     */
    private val animators = mutableListOf<SpringAnimation>()
    /**
     * Bound to the main looper, so the delayed steps run on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var started = false

    init {
        // Set once at construction with a signed format that has no currency or decimals; reset
        // only hides this view, so the text stays the same across loops.
        val moneyAmount = MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.SIGNED_NO_CURRENCY_NO_DECIMAL)
        binding.amountText.setText(moneyAmount)
    }
}
