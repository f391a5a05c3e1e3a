/*
 * Builds the selfie card view model by hand on each get call, wiring in a new concrete UI model
 * mapper every time.
 */
package co.fentetia.atlas.lps.cards.selfie

import co.fentetia.atlas.lps.cards.selfie.mapper.LpsSelfieVerificationCardUiModelMapperImpl
import ns.Factory

public class LpsSelfieVerificationCardViewModelImpl_Factory : Factory<LpsSelfieVerificationCardViewModelImpl> {

  override fun get(): LpsSelfieVerificationCardViewModelImpl {
    return LpsSelfieVerificationCardViewModelImpl(LpsSelfieVerificationCardUiModelMapperImpl())
  }

  public companion object
}
