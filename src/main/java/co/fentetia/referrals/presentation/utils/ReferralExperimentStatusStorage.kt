package co.fentetia.referrals.presentation.utils

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Keeps the injected preferences privately but declares no members that read them.
 */
class ReferralExperimentStatusStorage @Inject constructor(
    private val preferences: SharedPreferences
)
