/*
 * Creates a new LpsLineAgreementsViewModelImpl on each get() call. Every call asks the repo
 * factory and analyticsProvider for their values again, so nothing is cached between calls.
 */
package co.fentetia.atlas.lps.presentation.agreements

import co.fentetia.atlas.lps.presentation.agreements.analytics.LpsLineAgreementsAnalytics
import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.d_2
import ns.i_2

public class LpsLineAgreementsViewModelImpl_Factory(
  private val repoProvider: UserAgreementRepoImpl_Factory,
  private val analyticsProvider: i_2<out LpsLineAgreementsAnalytics>,
) : d_2<LpsLineAgreementsViewModelImpl> {
  override fun `get`(): LpsLineAgreementsViewModelImpl = LpsLineAgreementsViewModelImpl(repoProvider.get() as UserAgreementRepo,
      analyticsProvider.get() as LpsLineAgreementsAnalytics)

  public companion object {
  }
}
