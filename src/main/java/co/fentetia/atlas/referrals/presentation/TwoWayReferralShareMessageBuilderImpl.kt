/*
 * Implements the two-way referral share message builder contract, keeping the Android Resources
 * passed in.
 */
package co.fentetia.atlas.referrals.presentation

import android.content.res.Resources
import co.fentetia.referrals.presentation.utils.TwoWayReferralShareMessageBuilder

class TwoWayReferralShareMessageBuilderImpl(
    val resources: Resources,
) : TwoWayReferralShareMessageBuilder
