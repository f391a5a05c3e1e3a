/*
 * Supplies the Gson used for analytics JSON, with Currency values read and written by
 * CurrencyTypeAdapter.
 */
package co.fentetia.atlas.lps.core.di

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.CurrencyTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ns.Factory

class LpsAnalyticsModule_ProvideLpsAnalyticsGsonFactory : Factory<Gson> {
  /**
   * Every call builds a new Gson, while INSTANCE shares only this field-less factory.
   */
  override fun `get`(): Gson =
      GsonBuilder().registerTypeAdapter(Currency::class.java, CurrencyTypeAdapter()).create()

  public companion object {
    @JvmField
    public val INSTANCE: LpsAnalyticsModule_ProvideLpsAnalyticsGsonFactory =
        LpsAnalyticsModule_ProvideLpsAnalyticsGsonFactory()
  }
}
