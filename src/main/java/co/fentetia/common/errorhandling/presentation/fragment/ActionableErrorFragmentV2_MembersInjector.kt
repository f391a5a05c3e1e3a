/*
 * Declares an abstract type over ActionableErrorFragmentV2 with an empty companion.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import ms.b_2

public abstract class ActionableErrorFragmentV2_MembersInjector :
    b_2<ActionableErrorFragmentV2> {
  public companion object
}
