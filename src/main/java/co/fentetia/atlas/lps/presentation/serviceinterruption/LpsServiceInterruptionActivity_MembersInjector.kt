/*
 * Declares an abstract b_2 subtype for LpsServiceInterruptionActivity, with only an empty
 * companion.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import ms.b_2

public abstract class LpsServiceInterruptionActivity_MembersInjector : b_2<LpsServiceInterruptionActivity> {
  public companion object
}
