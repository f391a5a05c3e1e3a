/*
 * Plays a looping three-step referral scene on the views of one binding. startAnimation begins
 * step one, and each later step is started by a spring's end listener or by a 3000 ms delay on the
 * main-thread handler: the woman's entry, the heart, the reward bubble, then the credit-limit row.
 * The last step's end resets everything and starts again. Every spring goes through addAnimation
 * into animations so that reset can cancel it. Steps check the started flag before animating, so
 * after reset the chain stops at the next guarded step.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

import co.fentetia.referrals.presentation.campaign.SpringCategory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.util.AndroidRuntimeException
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

class ReferralCampaignAnimationHandlerForPh(
    private val binding: IncludeReferralCampaignAnimationBinding,
    private val loanIncreaseAmount: Money,
    private val rewardAmountForLead: Money
) : ReferralCampaignAnimationHandler {

    /**
     * Springs started by this handler. addAnimation prunes the finished ones, and reset cancels
     * the running ones and empties the list.
     */
    private val animations = ArrayList<SpringAnimation>()
    /**
     * True from startAnimation until reset. Repeated startAnimation calls are ignored while it is
     * true, and steps check it before animating so that a reset ends the chain.
     */
    private var started = false

    // Main-thread handler for the delayed steps; reset clears everything still pending on it
    private val handler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Builds the reward text once: a prefix styled small and raised, then the short amount in
     * normal style.
     */
    init {
        val formatInPesosWithoutDecimals =
            MoneyAmountFormatter.formatMoney(rewardAmountForLead, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val formatInPesos = MoneyAmountFormatter.formatMoney(rewardAmountForLead, MoneyAmountFormatPattern.SHORT)
        // Keeps the leading characters of the no-decimals text, as many as it is longer than the
        // short text. For example, 6 characters against 4 keeps the first 2. A short text longer
        // than the no-decimals one gives a negative end index, and substring throws.
        val formatInPesosCents =
            formatInPesosWithoutDecimals.substring(0, formatInPesosWithoutDecimals.length - formatInPesos.length)

        binding.rewardAmountText.text = SpannedString(SpannableStringBuilder().apply {
            // Both positions are 0 on the empty builder, so every span below covers just the
            // prefix.
            val currencySigPosition = this.length
            val currencySigSpan = RelativeSizeSpan(.3f)
            val decimalPartPosition = this.length
            append(formatInPesosCents)
            setSpan(SuperscriptSpan(), decimalPartPosition, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The 0.3 relative size shrinks the prefix to three tenths of the surrounding text
            // size.
            setSpan(currencySigSpan, currencySigPosition, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val decimalPartSpan = SuperscriptSpan()
            setSpan(decimalPartSpan, currencySigPosition, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // INCLUSIVE_EXCLUSIVE spans do not grow over text appended at their end, so this short
            // amount stays unstyled.
            append(formatInPesos)
        })

        binding.increaseAmountText.text =
            MoneyAmountFormatter.formatMoney(loanIncreaseAmount, MoneyAmountFormatPattern.SIGNED_NO_CURRENCY_NO_DECIMAL)
    }

    /**
     * Removes pending delayed steps first so none fires after the reset. It then cancels running
     * springs and puts the views back into their opening state.
     */
    override fun reset() {
        handler.value.removeCallbacksAndMessages(null)
        animations.filter { animation -> animation.isRunning }.forEach {
            // This check runs only for a spring that is still running, so with none running
            // nothing is thrown here.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw AndroidRuntimeException("Animations may only be canceled on the main thread")
            }
            if (it.isRunning) {
                it.cancel()
            }
        }
        animations.clear()

        binding.womenImage.alpha = AlphaAnimation.VISIBLE.alpha
        binding.manImage.alpha = AlphaAnimation.VISIBLE.alpha
        binding.manImage.translationX = 0f
        binding.heartImage.alpha = AlphaAnimation.VISIBLE.alpha
        binding.rewardBubble.alpha = AlphaAnimation.VISIBLE.alpha
        binding.rewardAmountText.alpha = AlphaAnimation.VISIBLE.alpha

        // Heart, bubble and amounts go GONE, while the credit row is INVISIBLE and keeps its space
        // in the layout.
        binding.heartImage.visibility = View.GONE
        binding.rewardBubble.visibility = View.GONE
        binding.rewardAmountText.visibility = View.GONE
        binding.userCreditRow.visibility = View.INVISIBLE
        binding.increaseAmountText.visibility = View.GONE

        // Cleared last so that startAnimation can run again.
        started = false
    }

    /**
     * Does nothing if the scene is already started.
     */
    override fun startAnimation() = binding.let { b ->
        if (!started) {
            started = true
            // Both entries post to their views, so they run after layout, when the woman's width
            // is known.
            enterTheMan()
            enterWomen()
            b.stepLabel.apply {
                setText(R.string.referral_campaign_step1)
                postAction()
            }
            showLabel()
        }
    }

    /**
     * Fades the label in from invisible on a soft LOW spring. It is called at each step after the
     * label text changes.
     */
    private fun showLabel() {
        if (started) {
            addAnimation(binding.stepLabel.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha, SpringCategory.LOW))
        }
    }

    /**
     * Converts dp to pixels with the screen density; for example, 34 dp at density 2.0 gives 68
     * px.
     */
    private fun dpToPx(dps: Float): Float {
        val displayMetrics = binding.animationRoot.context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, displayMetrics)
    }

    // Drops the animations that are no longer running before keeping the new one
    private fun addAnimation(animation: SpringAnimation) {
        animations.removeAll(animations.filter { !it.isRunning })
        animations.add(animation)
    }

    private fun enterTheMan() {
        if (started) {
            binding.manImage.post {
                addAnimation(binding.manImage.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha))
            }
        }
    }

    /**
     * The woman starts shifted right by her own width and springs to translation 0. The end
     * listener then starts the heart.
     */
    private fun enterWomen() {
        if (started) {
            binding.womenImage.post {
                addAnimation(
                    binding.womenImage.animateTranslation(
                        0f,
                        startValue = binding.womenImage.width.toFloat(),
                        category = SpringCategory.LOW,
                        action = this::startHeartAnimation
                    )
                )
            }
        }
    }

    private fun startHeartAnimation() {
        val heartView = binding.heartImage
        if (started) {
            heartView.startHeartBeating()
            heartView.visibility = View.VISIBLE
            // Three seconds after the heart appears, the man fades out, and the end of that fade
            // starts step two.
            handler.value.postDelayed({ disappearTheMan() }, 3000L)
        }
    }

    private fun disappearTheMan() {
        if (started) {
            addAnimation(binding.manImage.animateAlphaOut(this::startStep2))
        }
    }

    /**
     * Shows the label with the full reward amount, fades in the bubble and amount, and moves the
     * woman. The label text is set whatever started is; only the fades check it.
     */
    private fun startStep2() {
        binding.apply {
            stepLabel.apply {
                text = animationRoot.context.getString(
                    R.string.referral_campaign_step2,
                    MoneyAmountFormatter.formatMoney(rewardAmountForLead, MoneyAmountFormatPattern.FULL)
                )
                postAction()
            }
            showLabel()
            if (started) {
                rewardBubble.visibility = View.VISIBLE
                addAnimation(rewardBubble.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha))
            }
            if (started) {
                rewardAmountText.visibility = View.VISIBLE
                addAnimation(rewardAmountText.animateAlphaIn(AlphaAnimation.INVISIBLE.alpha))
            }
        }
        moveWomenToMiddle()
    }

    private fun moveWomenToMiddle() {
        if (started) {
            val sceneWidth = binding.sceneLayout.width
            val womenWidth = binding.womenImage.width
            // The target is minus the gap between a centred woman's right edge and the scene's
            // right edge, less 34 dp. For example, with a 1000 px scene, a 300 px woman and
            // density 2.0: 700 / 2 + 300 = 650, then 1000 - 650 = 350, then 350 - 68 = 282, giving
            // -282. The halving is integer division, so an odd difference rounds down.
            addAnimation(
                binding.womenImage.animateTranslation(
                    -(sceneWidth - ((sceneWidth - womenWidth) / 2 + womenWidth) - dpToPx(34.0f)),
                    category = SpringCategory.LOW,
                    action = { handler.value.postDelayed({ startStep3() }, 3000L) }
                )
            )
        }
    }

    /**
     * Fades out the woman, bubble and amount, and rewrites the label with the signed increase
     * passed to applySpan with a bold style. It then brings in the credit row, the increase amount
     * and the man.
     */
    private fun startStep3() = binding.apply {
        if (started) {
            addAnimation(womenImage.animateAlphaOut())
            addAnimation(rewardBubble.animateAlphaOut())
            addAnimation(rewardAmountText.animateAlphaOut())
        }
        val formatInPesosWithoutDecimals = MoneyAmountFormatter.formatMoney(
            loanIncreaseAmount,
            MoneyAmountFormatPattern.SIGNED_NO_CURRENCY_NO_DECIMAL
        )
        stepLabel.apply {
            text = SpannedString(
                SpannableStringBuilder(
                    animationRoot.context.getString(R.string.referral_campaign_step3, formatInPesosWithoutDecimals)
                ).apply {
                    applySpan(StyleSpan(Typeface.BOLD), formatInPesosWithoutDecimals)
                }
            )
            postAction()
        }
        showLabel()
        appearUserCreditRow()
        appearIncreaseLimitAmount()
        if (started) {
            // Moves the man 30 dp left of his current position before fading him in. reset puts
            // translationX back to 0 before the next loop.
            manImage.translationX -= dpToPx(30.0f)
            addAnimation(manImage.animateAlphaIn())
        }
    }

    private fun appearUserCreditRow() {
        if (started) {
            binding.userCreditRow.visibility = View.VISIBLE
            // Posted so that measuredWidth is set when the pivot is computed.
            binding.userCreditRow.post { userCreditRowFirstAction() }
        }
    }

    private fun appearIncreaseLimitAmount() {
        if (started) {
            binding.increaseAmountText.visibility = View.VISIBLE
            binding.increaseAmountText.post {
                addAnimation(
                    binding.increaseAmountText.animateScale(1f, startValue = 0f, category = SpringCategory.LOW) {
                        // Restarts the whole sequence after a pause
                        handler.value.postDelayed({
                            if (started) {
                                // reset clears started, which must be false for startAnimation to
                                // begin again.
                                reset()
                                startAnimation()
                            }
                        }, 3000L)
                    }
                )
            }
        }
    }

    /**
     * Makes the row transparent and scales it to 1.4 around a pivot at 70% of its width. It then
     * springs alpha in and brings translationX to 0 and scaleX to 1. It does not check started
     * itself.
     */
    private fun userCreditRowFirstAction() = binding.userCreditRow.apply {
        alpha = AlphaAnimation.INVISIBLE.alpha
        pivotX = 0.70f * measuredWidth
        scaleX = 1.4f
        scaleY = 1.4f
        addAnimation(animateAlphaIn())
        addAnimation(animateTranslation(0f, category = SpringCategory.LOW))
        addAnimation(animateScale(1f, null, SpringCategory.LOW))
    }
}
