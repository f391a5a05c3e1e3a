package co.fentetia.wallet.savings.presentation.views

/** The host of the savings goal's created and updated dialogs: told when the user confirms either. */
interface SavingsGoalSuccessDialogListener {
    fun onSuccessDialogConfirmed()
}
