/*
 * Declares an abstract members injector for the how-it-works activity, with an empty companion.
 */
package co.fentetia.loan.ui.acceptance.pricingtest

import dagger.MembersInjector

public abstract class PricingTestHowItWorksActivity_MembersInjector :
    MembersInjector<PricingTestHowItWorksActivity> {
  public companion object
}
