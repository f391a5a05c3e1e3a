/*
 * Serializable holder of the done-button navigation choice, OTHERS unless given.
 */
package co.fentetia.model

import java.io.Serializable

data class LoanSendingModel(
    val doneButtonClickNavigation : DoneButtonClickNavigation = DoneButtonClickNavigation.OTHERS
) : Serializable
