package co.fentetia.legacy.cards.loan.loc.presentation

/**
 * Private to this file, so these names cannot clash elsewhere in the package.
 */
private const val HUNDRED = 100
private const val DAY_FIFTY = 50
private const val ONE = 1
