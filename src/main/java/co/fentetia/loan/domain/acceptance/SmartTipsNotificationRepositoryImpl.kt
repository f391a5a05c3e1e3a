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
}
