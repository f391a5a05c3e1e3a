/*
 * Class with no members; the creator factory builds it with no arguments.
 */
package co.fentetia.payment.plans.impl.data.network

class PaymentPlansApiConfig
