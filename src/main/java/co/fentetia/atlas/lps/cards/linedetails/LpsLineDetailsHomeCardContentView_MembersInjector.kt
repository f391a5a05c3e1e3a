/*
 * Abstract Dagger MembersInjector type for the line-details view, declaring no members.
 */
package co.fentetia.atlas.lps.cards.linedetails

import dagger.MembersInjector

public abstract class LpsLineDetailsHomeCardContentView_MembersInjector : MembersInjector<LpsLineDetailsHomeCardContentView> {
  public companion object
}
