/*
 * Declares an empty Dagger module, installed by PaymentDetailsComponent, with no bindings.
 */
package co.fentetia.common.payments.dagger

import dagger.Module

@Module
class PaymentDetailsModule
