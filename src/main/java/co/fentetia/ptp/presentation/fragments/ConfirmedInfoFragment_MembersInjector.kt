/*
 * Declares an abstract b_2 subtype for ConfirmedInfoFragment with an empty companion.
 */
package co.fentetia.ptp.presentation.fragments

import ms.b_2

abstract class ConfirmedInfoFragment_MembersInjector : b_2<ConfirmedInfoFragment> {
  public companion object
}
