/*
 * A stateless singleton factory for RepaymentConfigImpl: create returns itself, and get returns a
 * new instance each time through newInstance.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import Vj.e_2

public object RepaymentConfigImpl_Factory : e_2<RepaymentConfigImpl> {
  public override fun `get`(): RepaymentConfigImpl = newInstance()

  @JvmStatic
  public fun create(): RepaymentConfigImpl_Factory = RepaymentConfigImpl_Factory

  @JvmStatic
  public fun newInstance(): RepaymentConfigImpl = RepaymentConfigImpl()
}
