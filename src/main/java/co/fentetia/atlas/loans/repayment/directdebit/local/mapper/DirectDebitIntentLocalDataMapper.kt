/*
 * Binding type for the local intent data mapper; it declares no members.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local.mapper

interface DirectDebitIntentLocalDataMapper
