/*
 * Shared constants; ONE_INSTALLMENT_REMAINING and ZERO are read by the base presenter.
 */
@file:JvmName("BaseSelectLoanAmountPresenterKt")

package co.fentetia.legacy.cards.loan.selectloanamount.presentation

const val YEAR_MONTH_DAY_TIME_FORMAT = "yyyy-MM-dd"

const val ONE_INSTALLMENT_REMAINING = 1

const val ZERO = 0.0
