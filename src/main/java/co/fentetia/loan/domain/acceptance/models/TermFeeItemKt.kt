/*
 * Extension flags telling whether a TermFeeItem's type is INTEREST or TAX.
 */
@file:JvmName("TermFeeItemKt")

package co.fentetia.loan.domain.acceptance.models

val TermFeeItem.isInterest get() = type == FeeType.INTEREST
val TermFeeItem.isTax get() = type == FeeType.TAX
