/*
 * A Dagger module contributed to ActivityScope that binds RepaymentConfigImpl as RepaymentConfig,
 * so injecting RepaymentConfig there yields the country-dependent subclass rather than the base
 * default.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import co.fentetia.dagger.scopes.ActivityScope
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RepaymentConfigImpl::class,
  rank = Int.MIN_VALUE,
)
public interface RepaymentConfigImpl_RepaymentConfig_ActivityScope_BindingModule_ca357b33 {
  @Binds
  public
      fun bindRepaymentConfig(real: RepaymentConfigImpl): RepaymentConfig

}
