/*
 * An empty class with no members, parameters or mapping logic.
 */
package co.fentetia.payment.plans.impl.create.domain.mappers

class CreatePaymentPlanRequestMapper
