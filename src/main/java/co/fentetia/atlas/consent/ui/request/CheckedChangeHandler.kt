/*
 * Sends a compound button's checked-state change to one of several owners, picked by the integer
 * kind given at construction. The target is cast to the type that kind expects, so a kind paired
 * with the wrong target throws ClassCastException on the first change. Kinds 0 and 2 pass the new
 * state to a view model, kind 1 recomputes a button's enabled state, kind 3 delegates to a static
 * call, and any other kind treats the target as a Chip.
 */
package co.fentetia.atlas.consent.ui.request

import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.children
import checkable.GroupCheckedListener
import co.fentetia.atlas.loans.offer.databinding.ActivityLoanInformationBinding
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.topup.ui.terms.TopUpTermsFragment
import com.google.android.material.chip.Chip
import com.google.android.material.internal.a_2
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity
import mx.com.tala.R

class CheckedChangeHandler(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as ConsentRequestActivity).viewModel.onConsentCheckedChanged(isChecked)
            1 -> {
                // The cast and findViewById assume each child of checkMarksContainer is a
                // LinearLayout holding a condition_checkbox; with no children, all returns true
                // and the button is enabled.
                val binding: ActivityLoanInformationBinding = (target as LoanInformationActivity).binding
                // The button is enabled only while every condition checkbox is checked
                binding.continueButton.isEnabled = binding.checkMarksContainer.children.all {
                    (it as LinearLayout).findViewById<AppCompatCheckBox>(R.id.condition_checkbox).isChecked
                }
            }
            2 -> (target as TopUpTermsFragment).viewModel.onTermsCheckedChanged(isChecked)
            3 -> UserConsentActivity.z(target as UserConsentActivity, button, isChecked)
            else -> {
                // Updates the owning group's checked state, then forwards to the chip's own listener
                val chip = target as Chip
                val checkedStateListener = chip.j
                // A chip with no checked-state listener skips the group update entirely.
                if (checkedStateListener != null) {
                    val group = (checkedStateListener as GroupCheckedListener).group as a_2
                    // Which group call runs depends on the new state, and the follow-up call runs
                    // only when that call returns true.
                    if (if (isChecked) group.a(chip) else group.q(chip, group.b)) {
                        group.l()
                    }
                }
                chip.i?.onCheckedChanged(button, isChecked)
            }
        }
    }
}
