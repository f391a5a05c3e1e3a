/*
 * Abstract b_2 implementation for LpsPtpCardContentView, adding only an empty companion object.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import ms.b_2

abstract class LpsPtpCardContentView_MembersInjector : b_2<LpsPtpCardContentView> {
  companion object
}
