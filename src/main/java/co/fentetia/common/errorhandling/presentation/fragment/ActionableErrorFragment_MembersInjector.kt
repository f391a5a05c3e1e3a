/*
 * Declares an abstract type over ActionableErrorFragment with an empty companion.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import ms.b_2

public abstract class ActionableErrorFragment_MembersInjector :
    b_2<ActionableErrorFragment> {
  public companion object
}
