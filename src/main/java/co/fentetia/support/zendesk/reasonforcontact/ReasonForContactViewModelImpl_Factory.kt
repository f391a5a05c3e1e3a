/*
 * Each get() call builds a new ReasonForContactViewModelImpl, taking the launcher from
 * launcherProvider, the use case from useCaseFactory and the analytics from
 * ReasonForContactAmplitudeAnalyticsImpl_Factory.
 */
package co.fentetia.support.zendesk.reasonforcontact

import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.zendesk.analytics.ReasonForContactAmplitudeAnalyticsImpl_Factory
import co.fentetia.support.zendesk.domain.GetZendeskTicketFieldsUseCaseImpl_Factory
import ns.d_2
import ns.i_2

internal class ReasonForContactViewModelImpl_Factory(
  private val launcherProvider: i_2<SupportCenterLauncher>,
  private val useCaseFactory: GetZendeskTicketFieldsUseCaseImpl_Factory
) : d_2<ReasonForContactViewModelImpl> {
  override fun get(): ReasonForContactViewModelImpl = ReasonForContactViewModelImpl(
    launcherProvider.get(), useCaseFactory.get(),
    ReasonForContactAmplitudeAnalyticsImpl_Factory.get()
  )

  companion object
}
