/*
 * Declares an abstract, empty Dagger module installed by PaymentDetailsOxxoComponent.
 */
package co.fentetia.common.payments.dagger

import dagger.Module

@Module
abstract class PaymentDetailsOxxoModule
