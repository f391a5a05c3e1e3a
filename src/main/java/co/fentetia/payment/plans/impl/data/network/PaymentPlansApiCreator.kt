/*
 * Interface with no members, which Anvil binds to PaymentPlansApiCreatorImpl in ActivityScope.
 */
package co.fentetia.payment.plans.impl.data.network

interface PaymentPlansApiCreator
