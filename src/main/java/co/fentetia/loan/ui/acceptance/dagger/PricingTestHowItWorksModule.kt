/*
 * Empty Dagger module listed by the pricing-test subcomponent, adding no bindings.
 */
package co.fentetia.loan.ui.acceptance.dagger

import dagger.Module

@Module
interface PricingTestHowItWorksModule
