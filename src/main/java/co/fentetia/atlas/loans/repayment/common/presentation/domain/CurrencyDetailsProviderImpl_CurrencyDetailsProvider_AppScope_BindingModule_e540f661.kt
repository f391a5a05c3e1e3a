/*
 * Contributes to AppScope a single, non-multibound mapping from CurrencyDetailsProviderImpl to
 * CurrencyDetailsProvider, marked with the lowest rank an Int can hold.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import co.fentetia.dagger.scopes.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = CurrencyDetailsProviderImpl::class,
  rank = Int.MIN_VALUE,
)
public interface CurrencyDetailsProviderImpl_CurrencyDetailsProvider_AppScope_BindingModule_e540f661 {
  public
      /**
       * The parameter is the concrete class and the return type is the interface that consumers
       * ask for.
       */
      fun bindCurrencyDetailsProvider(real: CurrencyDetailsProviderImpl): CurrencyDetailsProvider

}
