/*
 * Constructs ScheduleSmartTipsNotificationsUseCaseImpl anew on every get call and passes it
 * whatever repository the repository factory returns at that moment.
 */
package co.fentetia.loan.domain

import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl_Factory
import dagger.internal.Factory

public class ScheduleSmartTipsNotificationsUseCaseImpl_Factory(
  private val repoFactory: SmartTipsNotificationRepoImpl_Factory,
) : Factory<ScheduleSmartTipsNotificationsUseCaseImpl> {
  public override fun `get`(): ScheduleSmartTipsNotificationsUseCaseImpl =
      ScheduleSmartTipsNotificationsUseCaseImpl(repoFactory.`get`())

  public companion object
}
