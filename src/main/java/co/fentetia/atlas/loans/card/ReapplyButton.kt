package co.fentetia.atlas.loans.card

import co.fentetia.atlas.loans.card.CardBlock.Button

/** Represents a Loan card button which encourages the user to start a loan reapply process. */
class ReapplyButton(
    buttonText: String,
    enabled: Boolean,
    listenerProvider: () -> OnReapplyForLoanClickListener
) : Button(buttonText, enabled, clickListener = { listenerProvider().onReapplyForLoanClick() }) {

  /** Handles the interactions from the [ReapplyButton]. */
  interface OnReapplyForLoanClickListener {
    /** Called when the [ReapplyButton] is clicked. */
    fun onReapplyForLoanClick()
  }
}
