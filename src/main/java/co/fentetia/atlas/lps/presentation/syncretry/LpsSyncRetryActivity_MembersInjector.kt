/*
 * Declares the members-injector type for LpsSyncRetryActivity, with an empty companion.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import injector.MembersInjector

public abstract class LpsSyncRetryActivity_MembersInjector : MembersInjector<LpsSyncRetryActivity> {
  public companion object
}
