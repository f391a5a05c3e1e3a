/*
 * Binds a class with no methods of its own to the empty scheduling interface in activity scope. It
 * only exposes the injected repository publicly.
 */
package co.fentetia.loan.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ScheduleSmartTipsNotificationsUseCase::class)
class ScheduleSmartTipsNotificationsUseCaseImpl @Inject constructor(
    val repo: SmartTipsNotificationRepo
) : ScheduleSmartTipsNotificationsUseCase
