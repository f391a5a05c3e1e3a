/*
 * Declares a Dagger module as a class, not as an interface, so an instance of it can be passed to
 * its provider factories; the class has no body.
 */
package co.fentetia.atlas.cashout.dagger

import dagger.Module

@Module
class PricingTestLoanSendingActivityModule
