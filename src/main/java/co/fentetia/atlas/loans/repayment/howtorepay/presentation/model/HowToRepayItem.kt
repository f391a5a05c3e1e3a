/*
 * Sealed base type of the list row models, so a when over rows can be exhaustive.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.model

sealed class HowToRepayItem
