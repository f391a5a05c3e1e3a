package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.UnknownLinkClickListener

/**
 * What the how-to-repay list reports to its screen: its buttons' taps and its markup links.
 */
interface HowToRepayActivityCallbacks : KnownLinkClickListener, UnknownLinkClickListener {
    fun onContinueClicked()

    fun onSecondaryContinueClicked() {}

    fun onTopRightIconClicked() {}
}
