package co.fentetia.loan.ui.acceptance.customdate.amountchange

/**
 * Navigation contract for the amount change screen; it declares no members.
 */
public interface LoanAmountChangeNavigator {
}
