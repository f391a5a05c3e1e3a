/*
 * Declares a member-injection type for LpsUpgradeRequiredActivity, with an empty companion.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import ms.b_2

public abstract class LpsUpgradeRequiredActivity_MembersInjector : b_2<LpsUpgradeRequiredActivity> {
  public companion object
}
