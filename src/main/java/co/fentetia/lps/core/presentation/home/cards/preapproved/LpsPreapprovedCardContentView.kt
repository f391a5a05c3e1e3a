/*
 * Shows a card with a continue button that reports this card's cardId to the caller's
 * LpsPreapprovedCardListener. It has no injection or view model, so it works without being
 * attached.
 */
package co.fentetia.lps.core.presentation.home.cards.preapproved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.feature.lps.databinding.PreapprovedCardBinding
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.utilities.view.setDebouncedClickListener

@SuppressLint("ViewConstructor")
class LpsPreapprovedCardContentView(
    activity: FragmentActivity,
    private val listener: LpsPreapprovedCardListener,
    private val cardId: Long
) : LpsCardContentView(activity) {

    private val binding = PreapprovedCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Passing the cardId lets one listener serve several cards and tell them apart.
        binding.continueButton.setDebouncedClickListener { listener.onContinueClicked(cardId) }
    }
}
