/*
 * Shows a preapproved card with no view model or injection, only a continue button that reports
 * this card's account id to the listener supplied at construction.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.preapproved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import cardcontent.CardContentView
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.PreapprovedCardBinding

@SuppressLint("ViewConstructor")
class LpsPreapprovedCardContentView(
    activity: FragmentActivity,
    private val listener: PreapprovedCardListener,
    private val accountId: Long
) : CardContentView(activity) {

    private val binding = PreapprovedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The debounced listener passes the account id fixed at construction.
        binding.continueButton.setOnDebounceClickListener { listener.onContinueClicked(accountId) }
    }
}
