/*
 * Routes keyboard editor actions from three different screens through one listener, chosen by
 * `kind`. Kind 0 treats `target` as PaymentAmountActivity, kind 1 as TopUpNewPhoneFragment, and
 * any other value as AudioDeviceTypeCompanion. Each branch handles a single action and returns
 * false for every other action, so the system's default handling still runs.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible

import app.form.AudioDeviceTypeCompanion

import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneFragment

/**
 * `target` is cast only when an action arrives, so a `kind` that does not match the target's type
 * throws ClassCastException at that point.
 */
class MultiEditorActionListener(
    // Selects which screen's editor action this listener handles
    private val kind: Int,
    private val target: Any,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (kind) {
            0 -> with(target as PaymentAmountActivity) {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Hides and clears the previous error before the amount is resubmitted.
                        binding.errorText.apply {
                            isVisible = false
                            text = null
                        }

                        viewModel.onAmountChanged(
                            amountEntered = binding.amountEditText.text.toString(),
                        )
                        true
                    }
                    else -> false
                }
            }

            1 -> with(target as TopUpNewPhoneFragment) {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitPhoneNumber()
                        true
                    }
                    else -> false
                }
            }

            else -> when (actionId) {
                // Unlike the other branches, this one reacts to Send rather than Done, and hands
                // off to the button's click handler.
                EditorInfo.IME_ACTION_SEND -> {
                    (target as AudioDeviceTypeCompanion).button.performClick()
                    true
                }
                else -> false
            }
        }
}
