/*
 * Removes one fixed preferences key through the repository and is bound as the activity-scoped
 * implementation of the clear use case.
 */
package co.fentetia.loan.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepo
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ClearSmartTipsNotificationsUseCase::class)
class ClearSmartTipsNotificationsUseCaseImpl @Inject constructor(
    private val repo: SmartTipsNotificationRepo
) : ClearSmartTipsNotificationsUseCase {
    /** Drops the offers that the smart tip was scheduled for, once a loan is accepted. */
    override fun invoke() {
        (repo as SmartTipsNotificationRepoImpl).preferences.edit()
            .remove("smart tips notification repository scheduled")
            .apply()
    }
}
