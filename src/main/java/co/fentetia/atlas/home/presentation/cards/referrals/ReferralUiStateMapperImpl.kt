/*
 * Injectable mapper that only holds the one-way referral UI config. Anvil binds it as
 * ReferralUiStateMapper in ActivityScope, and callers read config from it directly.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import co.fentetia.atlas.home.presentation.config.ReferralOneWayUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ReferralUiStateMapper::class)
internal class ReferralUiStateMapperImpl @Inject constructor(
  val config: ReferralOneWayUiConfig
) : ReferralUiStateMapper
