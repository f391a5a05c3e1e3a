/*
 * Card content view for a rejected account status. It inflates its layout into itself and gets its
 * dependencies injected. A tap on the details button opens the declined popup for that status.
 */
package co.fentetia.atlas.lps.cards.rejected

import databinding.LpsRejectedCardContentViewBinding
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.declined.DeclinedPopupDisplayer
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import cardcontent.CardContentView

class LpsRejectedCardContentViewPH(
    activity: FragmentActivity,
    private val accountStatus: AccountStatus.Rejected
) : CardContentView(activity) {

    private val binding = LpsRejectedCardContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var declinedPopupDisplayer: DeclinedPopupDisplayer

    init {
        // Injection runs before the click listener is set, so the lateinit displayer is ready by
        // the time a tap reads it.
        UserProfileApi.get(activity).inject(this)
        binding.viewDetailsButton.setDebounceClickListener { declinedPopupDisplayer.show(accountStatus) }
    }
}
