/*
 * Dagger factory that needs no dependencies and builds a new PrivacyPolicyLinkParserImpl on every
 * get call.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import dagger.internal.Factory

object PrivacyPolicyLinkParserImpl_Factory : Factory<PrivacyPolicyLinkParserImpl> {
  override fun `get`(): PrivacyPolicyLinkParserImpl = PrivacyPolicyLinkParserImpl()
}
