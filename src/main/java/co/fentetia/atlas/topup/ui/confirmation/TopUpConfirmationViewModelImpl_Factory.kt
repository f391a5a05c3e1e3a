/*
 * Creates TopUpConfirmationViewModelImpl instances, taking the phone formatter and number format
 * from the supplied factories and the analytics from the shared helper factory.
 */
package co.fentetia.atlas.topup.ui.confirmation

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.atlas.topup.ui.confirmation.analytics.TopUpConfirmationAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.confirmation.analytics.TopUpConfirmationAmplitudeHelper_Factory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory

import ns.d_2
import ns.i_2

class TopUpConfirmationViewModelImpl_Factory(
  phoneNumberFormatterFactory: PhoneNumberFormatterImpl_Factory,
  numberFormatFactory: PhoneNumberFormatModule_ProvideNumberFormatFactory
) : d_2<TopUpConfirmationViewModelImpl> {
  /**
   * Each factory is stored as a provider of the type the view model constructor needs.
   */
  private val phoneNumberFormatterProvider: i_2<PhoneNumberFormatterImpl> = phoneNumberFormatterFactory
  private val numberFormatProvider: i_2<PhoneNumberFormat> = numberFormatFactory

  /**
   * Each call builds a new view model, with a new helper from INSTANCE and values asked from both
   * providers on every call.
   */
  override fun get(): TopUpConfirmationViewModelImpl {
    val analytics: TopUpConfirmationAmplitudeAnalytics =
      TopUpConfirmationAmplitudeHelper_Factory.INSTANCE.get()
    return TopUpConfirmationViewModelImpl(analytics, phoneNumberFormatterProvider.get(),
      numberFormatProvider.get())
  }

  companion object
}
