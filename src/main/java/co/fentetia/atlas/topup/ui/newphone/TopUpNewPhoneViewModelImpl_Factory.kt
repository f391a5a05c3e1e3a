/*
 * Builds TopUpNewPhoneViewModelImpl from three provider factories and a fixed analytics helper.
 * get pulls one value from each factory and hands them to newInstance, which only forwards them to
 * the constructor by name, so adding a constructor parameter means updating both the companion
 * method and get.
 */
package co.fentetia.atlas.topup.ui.newphone

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCase
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneBrazeHelper_Factory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import ns.Factory

class TopUpNewPhoneViewModelImpl_Factory(
  private val getPhoneNumberFromUriUseCaseFactory: GetPhoneNumberFromUriUseCaseImpl_Factory,
  private val phoneNumberFormatterFactory: PhoneNumberFormatterImpl_Factory,
  private val phoneNumberFormatFactory: PhoneNumberFormatModule_ProvideNumberFormatFactory
) : Factory<TopUpNewPhoneViewModelImpl> {

  /**
   * A new view model is created on every call; analytics is not a dependency of this factory but
   * always comes from TopUpNewPhoneBrazeHelper_Factory, which satisfies the cast in
   * trackUpdatePhoneNumber.
   */
  override fun get(): TopUpNewPhoneViewModelImpl {
      return newInstance(
          getPhoneNumberFromUri = getPhoneNumberFromUriUseCaseFactory.get(),
          phoneNumberFormatter = phoneNumberFormatterFactory.get(),
          phoneNumberFormat = phoneNumberFormatFactory.get(),
          analytics = TopUpNewPhoneBrazeHelper_Factory.get(),
      )
  }

  companion object {
      /**
       * Lets callers that already hold the dependencies build the view model without the
       * factories.
       */
      fun newInstance(
          getPhoneNumberFromUri: GetPhoneNumberFromUriUseCase,
          phoneNumberFormatter: PhoneNumberFormatterImpl,
          phoneNumberFormat: PhoneNumberFormat,
          analytics: TopUpNewPhoneAmplitudeAnalytics,
      ): TopUpNewPhoneViewModelImpl {
          return TopUpNewPhoneViewModelImpl(
              getPhoneNumberFromUri = getPhoneNumberFromUri,
              phoneNumberFormatter = phoneNumberFormatter,
              phoneNumberFormat = phoneNumberFormat,
              analytics = analytics,
          )
      }
  }
}
