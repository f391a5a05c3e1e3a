/*
 * Card body for the pre-approved state: its continue button starts KYC at the intro step through
 * the listener and hands the resulting ActionResult to onContinue.
 */
package co.fentetia.atlas.lps.cards.preapproved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardPreapprovedBinding
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.kyc.domain.KycState
import co.fentetia.utilities.view.setDebounceClickListener
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class LpsPreapprovedCardContentView(
    activity: FragmentActivity,
    listener: LpsCardViewModel,
    private val accountId: Long,
    private val onContinue: (ActionResult) -> Unit,
) : LpsCardContentView(activity) {

    private val listener: LpsPreApprovedCardListener = listener

    private val binding = HomeCardPreapprovedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The click is debounced to suppress repeated taps. The suspend call runs inside
        // lifecycleScope, and onContinue is called only after it returns its result.
        binding.continueButton.setDebounceClickListener {
            lifecycleScope.launch {
                // The button's current label is sent as the button text, and KycState.Intro is
                // fixed, so this card always opens KYC at its intro.
                val result = listener.onStartKycFromLpsPreApprovedState(accountId, binding.continueButton.text.toString(), KycState.Intro)
                onContinue(result)
            }
        }
    }
}
