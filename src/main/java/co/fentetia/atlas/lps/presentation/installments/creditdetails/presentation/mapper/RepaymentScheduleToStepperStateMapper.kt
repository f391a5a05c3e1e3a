/*
 * Declares a type with no members, under which RepaymentScheduleToStepperStateMapperImpl is bound.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

public interface RepaymentScheduleToStepperStateMapper
