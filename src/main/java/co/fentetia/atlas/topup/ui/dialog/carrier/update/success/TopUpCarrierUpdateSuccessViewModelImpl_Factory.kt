/*
 * Builds success view models for dependency injection. The constructor keeps the formatter and
 * format factories as providers. get() asks each provider for a fresh value and casts it to the
 * needed type. It passes these, together with an analytics instance from the Braze helper factory,
 * to newInstance.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper_Factory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import factory.Factory
import factory.Provider2

class TopUpCarrierUpdateSuccessViewModelImpl_Factory constructor(
    phoneNumberFormatterFactory: PhoneNumberFormatterImpl_Factory,
    phoneNumberFormatFactory: PhoneNumberFormatModule_ProvideNumberFormatFactory
) : Factory<TopUpCarrierUpdateSuccessViewModelImpl> {

  /**
   * Held as a wildcard provider, so get() must cast its result to PhoneNumberFormatterImpl.
   */
  private val phoneNumberFormatterFactory: Provider2<*>

  private val phoneNumberFormatFactory: Provider2<*>

  init {
    this.phoneNumberFormatterFactory = phoneNumberFormatterFactory
    this.phoneNumberFormatFactory = phoneNumberFormatFactory
  }

  /**
   * Each call creates a new view model; analytics comes from a static factory call rather than a
   * stored provider.
   */
  override fun get(): TopUpCarrierUpdateSuccessViewModelImpl = newInstance(
      TopUpCarrierUpdateBrazeHelper_Factory.get() as TopUpCarrierUpdateAmplitudeAnalytics,
      phoneNumberFormatterFactory.get() as PhoneNumberFormatterImpl,
      phoneNumberFormatFactory.get() as PhoneNumberFormat
  )

  companion object {

    // Constructs the view model directly, without going through any provider.
    fun newInstance(
      analytics: TopUpCarrierUpdateAmplitudeAnalytics,
      phoneNumberFormatter: PhoneNumberFormatterImpl,
      phoneNumberFormat: PhoneNumberFormat
    ) = TopUpCarrierUpdateSuccessViewModelImpl(
        analytics,
        phoneNumberFormatter,
        phoneNumberFormat
    )
  }
}
