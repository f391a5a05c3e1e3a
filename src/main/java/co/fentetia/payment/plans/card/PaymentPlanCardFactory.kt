/*
 * Declares the PaymentPlanCardFactory interface, which has no members.
 */
package co.fentetia.payment.plans.card

interface PaymentPlanCardFactory {

}
