/*
 * A click action that, when run, passes the cooldown day count and the optional closure data to a
 * not-approved listener.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.loans.card.listeners.OnMoreInformationNotApprovedClickListener
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData

internal class MoreInformationAboutNotApprovedClick(
  private val listenerProvider: () -> OnMoreInformationNotApprovedClickListener,
  private val cooldownExpiryNumberOfDays: Int,
  private val closureData: ClosureData?
) : () -> Unit {
  override fun invoke() {
    // The listener is fetched again on each click, and closureData may be null.
    listenerProvider().onClosureClicked(cooldownExpiryNumberOfDays, closureData)
  }
}
