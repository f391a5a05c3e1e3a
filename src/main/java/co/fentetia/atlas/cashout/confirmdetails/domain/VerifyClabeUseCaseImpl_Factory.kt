/*
 * Builds a VerifyClabeUseCaseImpl on each get call. It resolves the CLABE repository and the
 * verification flag from their factories. It also creates a new VerifyUserInputUseCaseImpl
 * directly rather than taking one from a factory.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

import co.fentetia.atlas.cashout.confirmdetails.data.ClabeRepo
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeRepo_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory

import ns.d_2
import ns.i_2

public class VerifyClabeUseCaseImpl_Factory(
  clabeRepo: DefaultClabeRepo_Factory,
  isClabeVerificationEnabled: CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory,
) : d_2<VerifyClabeUseCaseImpl> {
  private val clabeRepo: i_2<*> = clabeRepo

  private val isClabeVerificationEnabled: CashOutDomainConfigModule_ProvidesIsClabeVerificationEnabledFactory =
      isClabeVerificationEnabled

  /**
   * The flag factory's value is cast to Boolean and the repository's value to ClabeRepo, so other
   * types throw ClassCastException.
   */
  public override fun get(): VerifyClabeUseCaseImpl = VerifyClabeUseCaseImpl(clabeRepo.get() as ClabeRepo,
      isClabeVerificationEnabled.get() as Boolean, VerifyUserInputUseCaseImpl())

  public companion object
}
