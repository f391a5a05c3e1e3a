/*
 * Declares the member injector type for the line details activity.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import ms.MembersInjector

internal abstract class LpsLineDetailsActivity_MembersInjector : MembersInjector<LpsLineDetailsActivity> {
  public companion object
}
