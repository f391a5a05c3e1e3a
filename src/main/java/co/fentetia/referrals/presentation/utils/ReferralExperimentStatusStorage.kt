package co.fentetia.referrals.presentation.utils

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Holds the preferences where the referral view-state mapper keeps the experiment flag.
 */
class ReferralExperimentStatusStorage @Inject constructor(
    val preferences: SharedPreferences
)
