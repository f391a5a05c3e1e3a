/*
 * Declares an abstract members-injector type for DeclinedDialog that has no members of its own.
 */
package co.fentetia.atlas.lps.presentation.declined

import ms.b_2

public abstract class DeclinedDialog_MembersInjector : b_2<DeclinedDialog> {
  public companion object
}
