/*
 * Builds PaymentSettingsImpl for Dagger. create keeps the Context and Currency providers, and get
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.loans.repayment.common.config

import android.content.Context
import co.fentetia.common.core.domain.models.Currency
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentSettingsImpl_Factory private constructor(
  private val context: Provider<Context>,
  private val currency: Provider<Currency>,
) : Factory<PaymentSettingsImpl> {
  /**
   * Providers are resolved on every call and nothing is stored here, so each get returns a new
   * instance.
   */
  public override fun `get`(): PaymentSettingsImpl = newInstance(
      context.`get`(),
      currency.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>, currency: Provider<Currency>):
        PaymentSettingsImpl_Factory = PaymentSettingsImpl_Factory(context, currency)

    @JvmStatic
    public fun newInstance(context: Context, currency: Currency): PaymentSettingsImpl =
        PaymentSettingsImpl(context, currency)
  }
}
