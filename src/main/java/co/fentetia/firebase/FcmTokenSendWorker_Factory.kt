/*
 * Only holds the sender-set provider that the assisted worker factory reads.
 */
package co.fentetia.firebase

import ns.k_2

public class FcmTokenSendWorker_Factory(
  public val tokenSendersProvider: k_2<TokenSender>
) {
  public companion object
}
