/*
 * Builds IsCiTiabEnabledUseCaseImpl from a mode provider and the experiments repository factory,
 * with a static create for Java callers.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory

import ns.d_2
import ns.i_2

class IsCiTiabEnabledUseCaseImpl_Factory(
  private val provider: i_2<CITiabFeatureProviderMode>,
  private val repoFactory: CashInExperimentsRepoImpl_Factory
) : d_2<IsCiTiabEnabledUseCaseImpl> {
  /**
   * Each get asks the mode provider again, so each new object takes the mode returned at that
   * call.
   */
  override fun `get`(): IsCiTiabEnabledUseCaseImpl = IsCiTiabEnabledUseCaseImpl(
      provider.get(), repoFactory.get())

  public companion object {
    // JvmStatic lets Java call create as a static method.
    @JvmStatic
    public
    fun create(mode: i_2<CITiabFeatureProviderMode>,
        repoFactory: CashInExperimentsRepoImpl_Factory):
        IsCiTiabEnabledUseCaseImpl_Factory = IsCiTiabEnabledUseCaseImpl_Factory(mode,
        repoFactory)
  }
}
