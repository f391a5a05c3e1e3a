/*
 * Abstract Dagger MembersInjector type for the selfie card content view, with an empty companion.
 */
package co.fentetia.atlas.lps.cards.selfie

import dagger.MembersInjector

public abstract class LpsSelfieVerificationCardContentView_MembersInjector :
    MembersInjector<LpsSelfieVerificationCardContentView> {
  public companion object
}
