/*
 * Abstract MembersInjector type for LpsDisbursementCardContentView, adding only an empty
 * companion.
 */
package co.fentetia.atlas.lps.cards.disbursement

import dagger.MembersInjector

public abstract class LpsDisbursementCardContentView_MembersInjector :
    MembersInjector<LpsDisbursementCardContentView> {
  public companion object
}
