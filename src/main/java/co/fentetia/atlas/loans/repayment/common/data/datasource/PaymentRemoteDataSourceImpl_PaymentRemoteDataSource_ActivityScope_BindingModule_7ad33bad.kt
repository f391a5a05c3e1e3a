/*
 * Declares a binding of PaymentRemoteDataSourceImpl to PaymentRemoteDataSource, contributed to the
 * ActivityScope graph through the bind method below.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, rank = -2147483648, originClass =
    PaymentRemoteDataSourceImpl::class)
public interface PaymentRemoteDataSourceImpl_PaymentRemoteDataSource_ActivityScope_BindingModule_7ad33bad
    {
  // Takes the concrete implementation and exposes it as the interface.
  public fun bindPaymentRemoteDataSource(real: PaymentRemoteDataSourceImpl):
      PaymentRemoteDataSource
}
