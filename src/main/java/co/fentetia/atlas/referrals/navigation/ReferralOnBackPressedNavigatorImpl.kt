/*
 * Implements the referral back-press navigator contract, keeping the Activity it was constructed
 * with.
 */
package co.fentetia.atlas.referrals.navigation

import android.app.Activity
import co.fentetia.navigation.presentation.ReferralOnBackPressedNavigator

class ReferralOnBackPressedNavigatorImpl(
    val activity: Activity,
) : ReferralOnBackPressedNavigator
