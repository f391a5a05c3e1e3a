/*
 * Dagger module contributed to AppScope. It binds PaymentConfigImpl as the implementation of
 * PaymentConfig, so every injection of PaymentConfig in that scope receives a PaymentConfigImpl.
 */
package co.fentetia.atlas.loans.repayment.common.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module
import co.fentetia.dagger.scopes.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = PaymentConfigImpl::class,
  isMultibinding = false,
  rank = -2147483648
)
public interface PaymentConfigImpl_PaymentConfig_AppScope_BindingModule_c3f50456 {
  @Binds
  public abstract fun bindPaymentConfig(real: PaymentConfigImpl): PaymentConfig
}
