/*
 * Empty module type listed in LoanApprovedComponent's modules.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.dagger

internal interface LoanApprovedModule
