package co.fentetia.loan.domain.acceptance

import android.content.SharedPreferences

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as SmartTipsNotificationRepository only within ActivityScope, constructed with injected
 * SharedPreferences.
 */
@ContributesBinding(
    boundType = SmartTipsNotificationRepository::class,
    scope = ActivityScope::class
)
class SmartTipsNotificationRepositoryImpl  @Inject constructor(
    private val preferences: SharedPreferences
) : SmartTipsNotificationRepository {
    // The keys under which the smart tips' store (SmartTipsNotificationRepoImpl) keeps the scheduled offers and the seen flag.
    override fun shouldShowSmartTip() =
        !preferences.getBoolean("smart tips notification repository displayed", false) &&
            !preferences.getStringSet("smart tips notification repository scheduled", null).isNullOrEmpty()
}
