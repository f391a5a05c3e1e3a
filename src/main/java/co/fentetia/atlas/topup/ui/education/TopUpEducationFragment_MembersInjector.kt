/*
 * Abstract and empty, so it lists no members to inject into TopUpEducationFragment.
 */
package co.fentetia.atlas.topup.ui.education

import dagger.MembersInjector

public abstract class TopUpEducationFragment_MembersInjector :
    MembersInjector<TopUpEducationFragment> {
  public companion object
}
