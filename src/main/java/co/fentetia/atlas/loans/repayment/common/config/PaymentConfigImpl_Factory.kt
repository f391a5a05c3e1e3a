/*
 * Dagger factory for PaymentConfigImpl. It holds providers for the context and the currency
 * details provider, and each get() resolves both and builds a new instance through newInstance.
 */
package co.fentetia.atlas.loans.repayment.common.config

import android.content.Context
import co.fentetia.atlas.loans.repayment.common.presentation.domain.CurrencyDetailsProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PaymentConfigImpl_Factory(
  private val context: Provider<Context>,
  private val currencyDetailsProvider: Provider<CurrencyDetailsProvider>,
) : Factory<PaymentConfigImpl> {
  public override fun `get`(): PaymentConfigImpl = newInstance(context.`get`(),
      currencyDetailsProvider.`get`())

  /**
   * create only wraps the given providers and does not resolve them. newInstance builds straight
   * from values that are already resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>,
        currencyDetailsProvider: Provider<CurrencyDetailsProvider>): PaymentConfigImpl_Factory =
        PaymentConfigImpl_Factory(context, currencyDetailsProvider)

    @JvmStatic
    public fun newInstance(context: Context, currencyDetailsProvider: CurrencyDetailsProvider):
        PaymentConfigImpl = PaymentConfigImpl(context, currencyDetailsProvider)
  }
}
