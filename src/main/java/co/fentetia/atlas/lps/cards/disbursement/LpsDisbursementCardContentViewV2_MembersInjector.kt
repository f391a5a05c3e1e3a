/*
 * Abstract MembersInjector type for LpsDisbursementCardContentViewV2, adding only an empty
 * companion.
 */
package co.fentetia.atlas.lps.cards.disbursement

import dagger.MembersInjector

public abstract class LpsDisbursementCardContentViewV2_MembersInjector :
    MembersInjector<LpsDisbursementCardContentViewV2> {
  public companion object
}
