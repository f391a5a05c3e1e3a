/*
 * Empty module interface, listed on TargetDateSelectionComponent, that declares no bindings.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger

interface TargetDateSelectionActivityModule
