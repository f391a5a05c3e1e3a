/*
 * Inflates a foreclosure progress layout into this horizontal row and fills it through setters:
 * bar progress, total and due amounts, preferred date, and an optional foreclosure target. The
 * today marker and the target marker are placed by setting a ConstraintLayout horizontal bias
 * taken from a fraction of the bar. When a bias is above 0.80, the labels beside that marker are
 * moved so they end at the marker's start edge. Tapping learn more first notifies the listener set
 * by setListener, if there is one, and then opens a web page in WebViewActivity.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import co.fentetia.app.databinding.ForeclosureProgressBarBinding
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.ui.extensions.visible

/**
 * Foreclosure progress bar shown when the due date is more than one day away.
 */
class ForeclosureProgressBarWhenDueDateGreaterThanOneDay
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  // Attaching to this view adds the inflated layout as its child. The property is initialized
  // before the init block runs, so the click listener can use it.
  private val binding =
      ForeclosureProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

  // Stays null until setListener is called; a learn-more tap then only opens the page.
  private var listener: LoanCardView.CardBlock.LoanForeclosuresInfo.LoanForeclosuresActions? = null

  init {
    gravity = Gravity.CENTER_VERTICAL
    binding.learnMore.setOnClickListener { onLearnMoreClick(context, it) }
  }

  /**
   * opens info about Daily payments via [WebViewActivity]
   */
  private fun onLearnMoreClick(context: Context, view: View) {
    // The listener is notified before the activity starts, and a null listener is skipped.
    listener?.onPaymentTapped()
    // A new configuration with the same fixed URL is built on every tap.
    val config =
        TalaWebViewConfiguration.Builder()
            .apply { url("https://support.example/hc/en-us/articles/pay-per-day") }
            .build()
    context.startActivity(WebViewActivity.createIntent(context, config))
  }

  fun setProgress(percentage: Int) {
    // The bar is set one above the given value, e.g. 49 shows as 50.
    binding.progressBar.progress = percentage + 1
  }

  fun setTotalAmount(totalAmount: String) {
    binding.totalAmount.text = totalAmount
  }

  fun setAmountDue(amount: String, amountDuePercent: Int) {
    binding.amountDue.text = amount
    // The same percent that labels the due amount also positions the today marker.
    setTodayMarkerPosition(amountDuePercent)
  }

  fun setPreferredDate(preferredDateText: String) {
    binding.preferredDate.text = preferredDateText
  }

  // A null amount hides the target image, its amount label and the preferred date. Otherwise the
  // first two are shown and the target image gets the given bias, which ConstraintLayout reads as
  // 0 to 1.
  fun showForeclosureTarget(amountDue: String?, horizontalBias: Float) {
    amountDue?.let {
      binding.imageForeclosureTarget.visible(true)
      binding.foreclosureTargetAmountDue.visible(true)
      binding.foreclosureTargetAmountDue.text = it
      // Labels are re-anchored before the bias is set, the same order used in
      // setTodayMarkerPosition.
      adjustLabelConstraints(horizontalBias)

      binding.imageForeclosureTarget.apply {
        // The cast throws unless the image's parent is a ConstraintLayout. Assigning layoutParams
        // again makes the new bias take effect.
        this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
          this.horizontalBias = horizontalBias
        }
      }
    } ?: run {
      binding.imageForeclosureTarget.visible(false)
      binding.foreclosureTargetAmountDue.visible(false)
      binding.preferredDate.visible(false)
    }
  }

  fun setListener(listener: LoanCardView.CardBlock.LoanForeclosuresInfo.LoanForeclosuresActions?) {
    this.listener = listener
  }

  private fun setTodayMarkerPosition(progressPercent: Int) {

    // Turns a percent into a bias, e.g. 85 gives 0.85, which passes the 0.80 check, while 50 gives
    // 0.5 and keeps the current constraints.
    val newTodayBias = progressPercent.toFloat() / 100

    if (newTodayBias > 0.80) { //Parameter for when should it avoid to go over the bar
      // Cloning copies the layout's current constraints, so only the four edits below change when
      // applyTo writes them back.
      ConstraintSet().also { constraintSet ->
        constraintSet.clone(binding.constraintLayout)
        // Avoid to go over the bar edge
        with(constraintSet) {
          // START is cleared so that the label is anchored only by its END to the marker's start,
          // which puts it to the left of the marker.
          clear(binding.todayLabel.id, ConstraintSet.START)
          connect(binding.todayLabel.id,
              ConstraintSet.END,
              binding.imageTodayMarker.id,
              ConstraintSet.START,
              0)
          clear(binding.amountDue.id, ConstraintSet.START)
          connect(binding.amountDue.id,
              ConstraintSet.END,
              binding.imageTodayMarker.id,
              ConstraintSet.START,
              0)
        }
        constraintSet.applyTo(binding.constraintLayout)
      }
    }

    // The bias is set after applyTo so the restored cloned constraints cannot overwrite the new
    // value.
    binding.imageTodayMarker.apply {
      layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
        horizontalBias = newTodayBias
      }
    }
  }

  private fun adjustLabelConstraints(targetPercentage: Float) {
    // The argument is a 0 to 1 bias, so it is compared with 0.80 directly and needs no division.
    if (targetPercentage > 0.80) { //Parameter for when should it avoid to go over the bar
      ConstraintSet().also { constraintSet ->
        constraintSet.clone(binding.constraintLayout)
        // Avoid to go over the bar edge
        with(constraintSet) {
          clear(binding.foreclosureTargetAmountDue.id, ConstraintSet.START)
          connect(binding.foreclosureTargetAmountDue.id,
              ConstraintSet.END,
              binding.imageForeclosureTarget.id,
              ConstraintSet.START,
              0)
          clear(binding.preferredDate.id, ConstraintSet.START)
          connect(binding.preferredDate.id,
              ConstraintSet.END,
              binding.imageForeclosureTarget.id,
              ConstraintSet.START,
              0)
        }
        constraintSet.applyTo(binding.constraintLayout)
      }
    }
  }
}
