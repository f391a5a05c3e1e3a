/*
 * Dagger module contributed to AppScope that binds PaymentSettings to PaymentSettingsImpl.
 */
package co.fentetia.atlas.loans.repayment.common.config

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = PaymentSettingsImpl::class,
    rank = -2_147_483_648,
)
public interface PaymentSettingsImpl_PaymentSettings_AppScope_BindingModule_cde070a8 {
  @Binds
  public fun bindPaymentSettings(real: PaymentSettingsImpl): PaymentSettings
}
