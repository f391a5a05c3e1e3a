/*
 * Bundles a navigation destination with sign-in credentials and referral link information, either
 * of which may be null.
 */
package co.fentetia.atlas.auth.domain.model

import co.fentetia.navigation.Target
import co.fentetia.referrals.domain.models.ReferralLinkInfo

public data class AuthParams(
  val destination: Target,
  val signInCredentials: SignInCredentials?,
  val referralLinkInfo: ReferralLinkInfo?,
)
