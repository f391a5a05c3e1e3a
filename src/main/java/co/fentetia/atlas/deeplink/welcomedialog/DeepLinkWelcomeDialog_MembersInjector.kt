/*
 * Abstract type parameterised on DeepLinkWelcomeDialog, with no members of its own.
 */
package co.fentetia.atlas.deeplink.welcomedialog

import ms.b_2

abstract class DeepLinkWelcomeDialog_MembersInjector : b_2<DeepLinkWelcomeDialog> {
    companion object
}
