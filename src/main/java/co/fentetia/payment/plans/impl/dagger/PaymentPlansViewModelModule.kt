/*
 * Abstract Dagger module with no bindings, listed among the details subcomponent's modules.
 */
package co.fentetia.payment.plans.impl.dagger

import dagger.Module

@Module
abstract class PaymentPlansViewModelModule {

}
