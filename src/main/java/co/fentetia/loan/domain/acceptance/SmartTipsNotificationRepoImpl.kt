/*
 * Makes SmartTipsNotificationRepoImpl the injected SmartTipsNotificationRepo in the activity
 * scope; it only holds the injected SharedPreferences.
 */
package co.fentetia.loan.domain.acceptance

import android.content.SharedPreferences
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * boundType names the interface that Anvil binds this class to.
 */
@ContributesBinding(ActivityScope::class, boundType = SmartTipsNotificationRepo::class)
class SmartTipsNotificationRepoImpl @Inject constructor(
    val preferences: SharedPreferences
) : SmartTipsNotificationRepo {

}
