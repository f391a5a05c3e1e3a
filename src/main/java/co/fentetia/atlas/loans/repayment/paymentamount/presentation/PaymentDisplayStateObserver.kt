/*
 * Restyles the amount screen for the view model's display state. The past-due state uses the light
 * text styles, a white button with accent text, and white amount input colours. The on-time state
 * uses the regular styles, an accent button with white text, an accent hint, primary text and a
 * grey background tint. Both branches set the same properties, so switching states fully replaces
 * the previous look.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import mx.com.tala.R

internal class PaymentDisplayStateObserver(private val activity: PaymentAmountActivity) : Function1<PaymentAmountViewModel.PaymentDisplayState, Unit> {
  override fun invoke(displayState: PaymentAmountViewModel.PaymentDisplayState) {
    with(displayState) {
      when (this) {
        PaymentAmountViewModel.PaymentDisplayState.DisplayCommonPastDueState -> with(activity) {
          binding.run {
            displayText.setTextAppearance(R.style.Display2CenterLight)
            bodyText.setTextAppearance(R.style.Body1LineCenterLight)
            headlineText.setTextAppearance(R.style.HeadlineCenterLight)
            // One empty state set matches every view state, so the button keeps this single tint
            // whether it is pressed, disabled or idle.
            buttonMakePayment.backgroundTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(getColor(R.color.white)))
            buttonMakePayment.setTextColor(getColor(R.color.primary_accent))
            val textColour = getColor(R.color.white)

            amountEditText.run {
              setHintTextColor(textColour)
              setTextColor(textColour)
              // SRC_ATOP recolours the background drawable's visible pixels with the text colour
              // and keeps their shape.
              background.setColorFilter(textColour, PorterDuff.Mode.SRC_ATOP)
            }


          }
        }
        PaymentAmountViewModel.PaymentDisplayState.DisplayRepaymentOnTimeState -> with(activity) {
          binding.run {
            displayText.setTextAppearance(R.style.Display2Center)
            bodyText.setTextAppearance(R.style.Body1LineCenter)
            headlineText.setTextAppearance(R.style.HeadlineCenter)
            buttonMakePayment.backgroundTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(getColor(R.color.primary_accent)))
            buttonMakePayment.setTextColor(getColor(R.color.white))

            val textColourGrey = getColor(R.color.grey_70)

            amountEditText.run {
              setHintTextColor(getColor(R.color.primary_accent_50))
              setTextColor(getColor(R.color.primary_text_color))
              background.setColorFilter(textColourGrey, PorterDuff.Mode.SRC_ATOP)
            }

          }
        }
      }
    }
  }
}
