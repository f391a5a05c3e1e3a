/*
 * Declares a mapper contract with no members; ConfirmPlanUiStateMapperImpl implements it.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

interface ConfirmPlanUiStateMapper {
}
