/*
 * Abstract members injector for the fragment, with an empty companion.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import ms.b_2

public abstract class LpsLineDetailsFragment_MembersInjector : b_2<LpsLineDetailsFragment> {
  public companion object {
  }
}
