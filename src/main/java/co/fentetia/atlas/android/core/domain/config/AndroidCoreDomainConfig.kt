/*
 * Bundles per-market settings for the Android core domain layer: a currency config, a phone number
 * format, a string resource id for the time zone, and a flag for the Kafka tracker. The companion
 * holds eight ready-made instances. Each one pairs the same-named entry of
 * CurrencyInfoDomainConfig's companion with the matching PhoneNumberFormat object and the matching
 * country_time_zone string resource. None of the presets passes shouldSetKafkaTracker, so all of
 * them keep its default of true.
 */
package co.fentetia.atlas.android.core.domain.config

import androidx.annotation.StringRes
import co.fentetia.common.core.domain.models.DoFormat
import co.fentetia.common.core.domain.models.GtFormat
import co.fentetia.common.core.domain.models.InFormat
import co.fentetia.common.core.domain.models.KeFormat
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PaFormat
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.domain.models.VnFormat
import co.fentetia.common.core.domain.models.config.CurrencyInfoDomainConfig
import mx.com.tala.R

data class AndroidCoreDomainConfig(
  val currencyInfoDomainConfig: CurrencyInfoDomainConfig,
  val shouldSetKafkaTracker: Boolean = true,
  val phoneNumberFormat: PhoneNumberFormat,
  @StringRes val countryTimeZone: Int,
) {
  /**
   * Each preset is built once, when the companion is first accessed, and every caller gets the
   * same instance; its own properties are val, so they cannot be reassigned.
   */
  companion object {
    val DO: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.DO,
        phoneNumberFormat = DoFormat,
        countryTimeZone = R.string.country_time_zone_do
      )

    val GT: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.GT,
        phoneNumberFormat = GtFormat,
        countryTimeZone = R.string.country_time_zone_gt
      )
    val IN: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.IN,
        phoneNumberFormat = InFormat,
        countryTimeZone = R.string.country_time_zone_in
      )

    val KE: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.KE,
        phoneNumberFormat = KeFormat,
        countryTimeZone = R.string.country_time_zone_ke
      )

    val MX: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.MX,
        phoneNumberFormat = MxFormat,
        countryTimeZone = R.string.country_time_zone_mx
      )

    val PA: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.PA,
        phoneNumberFormat = PaFormat,
        countryTimeZone = R.string.country_time_zone_pa
      )

    val PH: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.PH,
        phoneNumberFormat = PhFormat,
        countryTimeZone = R.string.country_time_zone_ph
      )

    val VN: AndroidCoreDomainConfig =
      AndroidCoreDomainConfig(
        currencyInfoDomainConfig = CurrencyInfoDomainConfig.Companion.VN,
        phoneNumberFormat = VnFormat,
        countryTimeZone = R.string.country_time_zone_vn
      )
  }
}
