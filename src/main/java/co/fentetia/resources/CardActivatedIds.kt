package co.fentetia.resources

import mx.com.tala.R

/** The card activated dialog's layout under the name that the dialog reads. */
object CardActivatedLayoutIds {
    val dialogCardActivated = R.layout.dialog_card_activated
}

/** The card activated dialog's views under the names that the dialog looks up. */
object CardActivatedViewIds {
    val doneButton = R.id.doneButton
}
