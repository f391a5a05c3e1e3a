/*
 * Builds CanLaunchWithdrawalFlowUseCaseImpl by calling get() on the account use case, repository
 * and security settings factories on every call. This class holds no instance itself, so any
 * sharing depends on what those factories return.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import ns.d_2

class CanLaunchWithdrawalFlowUseCaseImpl_Factory(
  getAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory,
  lpsRepoFactory: LpsRepoImpl_Factory,
  securitySettingsFactory: SecuritySettingsImpl_Factory
) : d_2<CanLaunchWithdrawalFlowUseCaseImpl> {
  private val getAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory = getAccountUseCaseFactory

  private val lpsRepoFactory: LpsRepoImpl_Factory = lpsRepoFactory

  private val securitySettingsFactory: SecuritySettingsImpl_Factory = securitySettingsFactory
                        
                        /**
                         * Argument order matches the Impl constructor: account use case,
                         * repository, then security settings.
                         */
                        override fun get(): CanLaunchWithdrawalFlowUseCaseImpl =
      CanLaunchWithdrawalFlowUseCaseImpl(getAccountUseCaseFactory.get(), lpsRepoFactory.get(),
          securitySettingsFactory.get())

  companion object
}
