/*
 * Memberless interface under which the details mapper implementation is bound.
 */
package co.fentetia.payment.plans.impl.domain.mappers

interface PaymentPlanDetailsUiStateMapper
