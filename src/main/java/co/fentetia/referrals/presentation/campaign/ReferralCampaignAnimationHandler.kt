/*
 * Plays a looping two-step referral illustration on the views of a ReferralCampaignBinding,
 * chaining spring animations and 3000 ms main-thread delays. start() runs the man entrance, the
 * women entrance and the first description at once. The women's endAction shows the heart, and a
 * delay then fades the heart and the man, whose fade endAction runs startStep2. Step two schedules
 * prepareStep2, and its amount animation schedules restartIfStarted, which calls reset() and then
 * start(). Most steps check started, so after reset() late callbacks stop the chain, and reset()
 * cancels the springs still held in animations.
 */
package co.fentetia.referrals.presentation.campaign

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.SpringAnimation
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.referralcampaign.DrawableRes
import co.fentetia.referralcampaign.StringRes
import co.fentetia.referralcampaign.databinding.ReferralCampaignBinding

/**
 * The two amounts are formatted into their views only once, in init, and stay there across loops
 * because reset() touches only alpha and visibility.
 */
class ReferralCampaignAnimationHandler(
  private val binding: ReferralCampaignBinding,
  private val loanIncreaseAmount: Money,
  private val rewardAmountForLead: Money,
) {

  /**
   * All three 3000 ms delays go through this one handler, so reset() can drop every one of them
   * with a single call.
   */
  private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
  /**
   * trackAnimation prunes this list, so it holds only springs that were running at the last add,
   * plus the newest one.
   */
  private var animations: MutableList<SpringAnimation> = mutableListOf()
  /**
   * Set true by start() and false by reset(). The guarded steps return early when it is false,
   * which stops a loop whose callbacks fire after reset().
   */
  private var started: Boolean = false

  fun start() {
    // A second start() while a loop is running does nothing, so the animations never run twice
    // over.
    if (!started) {
      started = true

      startManEntrance()
      enterWomen()
      showStepOneDescription()
    }
  }

  private fun startManEntrance() {
    if (started) {
      // Posting waits for layout so that width is measured. The man starts one full width to the
      // left and springs to 0.
      binding.manImageView.post {
        val manOffset = binding.manImageView.width.toFloat()
        trackAnimation(
          binding.manImageView.springTranslationX(
            toX = 0f,
            currentTranslation = -manOffset,
            startVelocity = SpringCategory.LOW,
          ),
        )
      }
    }
  }

  private fun enterWomen() {
    if (started) {
      binding.womenImageView.post {
        // The women spring from an offset of their own width to 20 dp. At a density of 2.0 that
        // target is 40 px.
        val womenOffset = dpToPx(20f)
        val manOffset = binding.womenImageView.width.toFloat()
        trackAnimation(
          binding.womenImageView.springTranslationX(
            toX = womenOffset,
            currentTranslation = manOffset,
            startVelocity = SpringCategory.LOW,
            endAction = ::startHeartAnimation,
          ),
        )
      }
    }
  }

  /**
   * Runs when the women entrance ends. The heart stays on screen for 3000 ms before it and the man
   * fade out together.
   */
  private fun startHeartAnimation() {
    if (started) {
      binding.heartImageView.loadDrawable(DrawableRes.imageview_heart_2)
      binding.heartImageView.isVisible = true
      handler.postDelayed(
        {
          fadeOutHeart()
          disappearTheMan()
        },
        3000L,
      )
    }
  }

  /**
   * Starts when the man's fade-out ends. Moving the women schedules prepareStep2 for 3000 ms after
   * that move finishes.
   */
  private fun startStep2() {
    showRewardDescription()
    showPaidOffLayout()
    showRewardText()
    moveWomenToMiddle()
  }

  /**
   * The women, the paid-off layout and the reward text are faded here while the loan-increase
   * views slide in. The amount's slide schedules the restart.
   */
  private fun prepareStep2() {
    fadeOutContent()
    showPaidOffDescription()
    showLoanIncreaseBackground()
    appearIncreaseLimitAmount()
    moveManLeft()
  }

  private fun fadeOutContent() {
    if (started) {
      trackAnimation(binding.womenImageView.springFadeOut())
      trackAnimation(binding.paidOffLayout.springFadeOut())
      trackAnimation(binding.rewardTextView.springFadeOut())
    }
  }

  private fun fadeOutHeart() {
    if (started) {
      trackAnimation(binding.heartImageView.springFadeOut())
    }
  }

  private fun disappearTheMan() {
    if (started) {
      // This endAction is the only link from the heart stage to step two.
      trackAnimation(binding.manImageView.springFadeOut(endAction = ::startStep2))
    }
  }

  private fun dpToPx(dp: Float): Float {
    // For example, at a density of 2.0, dp 20 gives 40 px.
    val r = binding.root.context.resources
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
  }

  private fun showPaidOffLayout() {
    if (started) {
      binding.paidOffLayout.isVisible = true
      trackAnimation(binding.paidOffLayout.springAlpha(AlphaAnimation.INVISIBLE.alpha))
    }
  }

  private fun showRewardText() {
    if (started) {
      binding.rewardTextView.isVisible = true
      trackAnimation(binding.rewardTextView.springAlpha(AlphaAnimation.INVISIBLE.alpha))
    }
  }

  private fun setRewardText() {
    val fullAmountText =
      MoneyFormatter.format(
        money = rewardAmountForLead,
        pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
      )
    val shortAmountText =
      MoneyFormatter.format(
        money = rewardAmountForLead,
        pattern = MoneyAmountFormatPattern.SHORT,
      )
    // The leading part is the first (full length − short length) characters of the full text. For
    // an 8-character full text and a 3-character short text, the leading part is the first 5
    // characters. If the short text were longer than the full text, the negative end index would
    // make substring throw.
    val shortAmountEnding = fullAmountText.substring(0, fullAmountText.length - shortAmountText.length)
    val builder = SpannableStringBuilder()

    // The leading part is shrunk and raised, the short amount is lowered
    val superscriptSpan = SuperscriptSpan()

    // The builder is still empty, so both starts are 0 and both spans cover exactly the leading
    // part.
    val subscriptWrapStart = builder.length
    val subscriptSpan = RelativeSizeSpan(0.3F)
    val subscriptPosStart = builder.length
    builder.append(shortAmountEnding)
    builder.setSpan(subscriptSpan, subscriptPosStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(superscriptSpan, subscriptWrapStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    // This span starts where the leading part ends, so it covers only the short amount.
    val subscriptSpanTwo = SubscriptSpan()
    val subscriptPosStartTwo = builder.length
    builder.append(shortAmountText)
    builder.setSpan(subscriptSpanTwo, subscriptPosStartTwo, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    binding.rewardTextView.text = SpannedString(builder)
  }

  private fun setLoanIncreaseAmountText() {
    binding.loanIncreaseAmountTextView.text =
      MoneyFormatter.format(
        money = loanIncreaseAmount,
        pattern = MoneyAmountFormatPattern.SIGNED_NO_CURRENCY_NO_DECIMAL,
      )
  }

  private fun showStepOneDescription() {
    // The step description is restarted on each text change. This one is the first, so start()
    // calls it directly.
    binding.stepDescriptionTextView.setText(StringRes.promotionIncentiveCampaignBackgroundForDebt)
    fadeOutStepDescription()
  }

  private fun showRewardDescription() {
    val formattedRewardMoney = MoneyFormatter.formatAmount(rewardAmountForLead)
    val text =
      binding.root.context.getString(
        StringRes.promotionIncentiveCampaignDescriptionReward,
        formattedRewardMoney,
      )

    binding.stepDescriptionTextView.text = text
    fadeOutStepDescription()
  }

  private fun showPaidOffDescription() {
    var spannableText = SpannableStringBuilder()
    // Bold starts after the label and the space, so it covers only the signed amount and its
    // trailing period.
    spannableText.append(binding.root.context.getText(StringRes.promotionIncentiveCampaignDescriptionPayOff))
    spannableText.append(" ")
    val boldSpan = StyleSpan(Typeface.BOLD)
    val validatedAmountStart = spannableText.length
    spannableText.append(
      "${MoneyFormatter.format(
        money = loanIncreaseAmount,
        pattern = MoneyAmountFormatPattern.SIGNED_NO_CURRENCY_NO_DECIMAL
      )}.",
    )
    spannableText.setSpan(boldSpan, validatedAmountStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    binding.stepDescriptionTextView.text = SpannedString(spannableText)
    fadeOutStepDescription()
  }

  private fun fadeOutStepDescription() {
    if (started) {
      trackAnimation(
        binding.stepDescriptionTextView.springAlpha(
          targetAlpha = AlphaAnimation.INVISIBLE.alpha,
          startVelocity = SpringCategory.LOW,
        ),
      )
    }
  }

  private fun moveWomenToMiddle() {
    if (started) {
      // Example: with a parent of 1000 px, women 200 px and 34 dp = 68 px, gap is 400 (integer
      // division) and womenOffset is −(1000 − 600 − 68) = −332 px.
      val parentWidth = binding.containerLayout.width
      val womenWidth = binding.womenImageView.width
      val activeViewsWidth = parentWidth - womenWidth
      val gap = activeViewsWidth / 2
      val womenRejectionOffset = dpToPx(34f)
      val womenOffset = -(parentWidth - (gap + womenWidth) - womenRejectionOffset)
      trackAnimation(
        binding.womenImageView.springTranslationX(
          toX = womenOffset,
          startVelocity = SpringCategory.LOW,
        ) {
          handler.postDelayed(::prepareStep2, 3000L)
        },
      )
    }
  }

  private fun moveManLeft() {
    if (started) {
      val manOffset = dpToPx(30f)
      // The 30 dp shift is applied at once rather than animated, and it is subtracted from the
      // current translationX.
      binding.manImageView.translationX -= manOffset
      trackAnimation(
        binding.manImageView.springAlpha(),
      )
    }
  }

  private fun showLoanIncreaseBackground() {
    if (started) {
      binding.loanIncreaseBackgroundImageView.isVisible = true
      // The view is made visible before the post, so its height is measured when the block runs.
      // It then slides up from one full height below.
      binding.loanIncreaseBackgroundImageView.post {
        val backgroundViewHeight = binding.loanIncreaseBackgroundImageView.height.toFloat()

        trackAnimation(
          binding.loanIncreaseBackgroundImageView.springTranslationY(
            toY = 0f,
            startVelocity = SpringCategory.VERY_LOW,
            currentTranslation = backgroundViewHeight,
          ),
        )
      }
    }
  }

  private fun appearIncreaseLimitAmount() {
    if (started) {
      binding.loanIncreaseAmountTextView.isVisible = true
      binding.loanIncreaseAmountTextView.post {
        val amountViewHeight = binding.loanIncreaseAmountTextView.height.toFloat()
        val space = dpToPx(20f)
        // The amount rises to sit 20 dp below the top of the background. Example: background 600
        // px, amount 100 px, space 40 px gives −(600 − 40 − 100) = −460 px, starting from +100 px.
        val yTranslation = -(binding.loanIncreaseBackgroundImageView.height - space - amountViewHeight)
        trackAnimation(
          binding.loanIncreaseAmountTextView.springTranslationY(
            toY = yTranslation,
            currentTranslation = amountViewHeight,
            startVelocity = SpringCategory.VERY_LOW,
          ) {
            // This is the last delay of a loop. After 3000 ms it restarts from step one.
            handler.postDelayed(::restartIfStarted, 3000L)
          },
        )
      }
    }
  }

  private fun restartIfStarted() {
    // If reset() ran during the delay, started is false and the loop ends here.
    if (started) {
      reset()
      start()
    }
  }

  private fun resetViews() {
    // Alpha is set back to 1 because the fade-outs leave these views transparent.
    binding.womenImageView.alpha = AlphaAnimation.VISIBLE.alpha
    binding.manImageView.alpha = AlphaAnimation.VISIBLE.alpha
    binding.heartImageView.alpha = AlphaAnimation.VISIBLE.alpha
    binding.paidOffLayout.alpha = AlphaAnimation.VISIBLE.alpha
    binding.rewardTextView.alpha = AlphaAnimation.VISIBLE.alpha

    binding.heartImageView.isGone = true
    binding.paidOffLayout.isGone = true
    binding.rewardTextView.isGone = true

    // The background is made invisible rather than gone, so it keeps its layout space. The other
    // views are made gone.
    binding.loanIncreaseBackgroundImageView.isInvisible = true
    binding.loanIncreaseAmountTextView.isGone = true
  }

  fun reset() {
    // Passing null removes every pending callback on this handler, which covers all three 3000 ms
    // delays. view.post blocks do not go through this handler.
    handler.removeCallbacksAndMessages(null)
    // Only running springs are cancelled. Finished ones are just dropped by clear().
    val activeAnimations = animations.filter { it.isRunning }
    activeAnimations.forEach { it.cancel() }
    animations.clear()
    resetViews()
    // started is cleared last, so a restartIfStarted that calls start() next can begin again.
    started = false
  }

  private fun trackAnimation(animation: SpringAnimation) {
    // Finished springs are removed before the new one is added, which keeps the list from growing
    // over repeated loops.
    animations.removeAll(animations.filterNot { it.isRunning })
    animations.add(animation)
  }

  /**
   * The amounts are written before any start(), so the texts are ready before their views are
   * shown.
   */
  init {
    setRewardText()
    setLoanIncreaseAmountText()
  }
}
