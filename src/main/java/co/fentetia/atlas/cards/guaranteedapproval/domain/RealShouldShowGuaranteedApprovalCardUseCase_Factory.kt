/*
 * Stateless singleton that produces RealShouldShowGuaranteedApprovalCardUseCase objects by calling
 * the class's no-argument constructor, with no dependencies to resolve first.
 */
package co.fentetia.atlas.cards.guaranteedapproval.domain

import androidx.compose.runtime.internal.StabilityInferred

import ns.d_2

@StabilityInferred(parameters = 1)
public object RealShouldShowGuaranteedApprovalCardUseCase_Factory : d_2<RealShouldShowGuaranteedApprovalCardUseCase> {
  override fun `get`(): RealShouldShowGuaranteedApprovalCardUseCase = newInstance()

  @JvmStatic
  public fun create(): RealShouldShowGuaranteedApprovalCardUseCase_Factory = this

  @JvmStatic
  public fun newInstance(): RealShouldShowGuaranteedApprovalCardUseCase = RealShouldShowGuaranteedApprovalCardUseCase()
}
