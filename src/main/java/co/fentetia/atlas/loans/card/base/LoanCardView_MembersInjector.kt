/*
 * Abstract members injector type for LoanCardView that holds no injection logic itself.
 */
package co.fentetia.atlas.loans.card.base

import dagger.MembersInjector

public abstract class LoanCardView_MembersInjector : MembersInjector<LoanCardView> {
  public companion object 
}
