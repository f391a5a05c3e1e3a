/*
 * Marker type with no members, implemented and bound in activity scope.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mapper

interface LpsPaymentDetailsUiModelMapper
