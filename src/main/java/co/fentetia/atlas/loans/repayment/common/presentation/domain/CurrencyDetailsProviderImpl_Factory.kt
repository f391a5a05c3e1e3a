/*
 * A stateless singleton that builds CurrencyDetailsProviderImpl: create returns the object itself,
 * and get builds a fresh instance through newInstance on every call.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import Vj.e_2

public object CurrencyDetailsProviderImpl_Factory : e_2<CurrencyDetailsProviderImpl> {
  public override fun `get`(): CurrencyDetailsProviderImpl = newInstance()

  @JvmStatic
  public fun create(): CurrencyDetailsProviderImpl_Factory = CurrencyDetailsProviderImpl_Factory

  @JvmStatic
  public fun newInstance(): CurrencyDetailsProviderImpl = CurrencyDetailsProviderImpl()
}
