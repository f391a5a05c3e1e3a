/*
 * Declares an abstract members injector for the terms fragment, with an empty companion.
 */
package co.fentetia.atlas.topup.ui.terms

import ms.MembersInjector

abstract class TopUpTermsFragment_MembersInjector : MembersInjector<TopUpTermsFragment> {
  public companion object {
  }
}
