/*
 * Declares an internal, abstract members-injector type for QrCodeInstructionsActivity that has no
 * members of its own.
 */
package co.fentetia.atlas.cashout.qrcode.presentation

import ms.b_2

internal abstract class QrCodeInstructionsActivity_MembersInjector :
    b_2<QrCodeInstructionsActivity> {
  public companion object
}
