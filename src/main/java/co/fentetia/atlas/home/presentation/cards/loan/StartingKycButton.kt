package co.fentetia.atlas.home.presentation.cards.loan

/**
 * A disabled button that does nothing when clicked.
 */
class StartingKycButton(
    text: String,
) : LoanCardView.CardBlock.LoanButtonBlock(text, clickListener = {}, enabled = false)
