/*
 * Builds OtpViewModelImpl from thirteen dependency sources. The constructor keeps one source per
 * dependency, and get() pulls a value from each and forwards them, in a fixed order, to
 * newInstance, which calls the view model constructor. The companion's create wires concrete
 * factories into that constructor. The constructor and create are internal, while newInstance is
 * public and can also be called with ready-made dependencies, skipping the sources.
 */
package co.fentetia.atlas.otp.presentation

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalytics
import co.fentetia.atlas.otp.analytics.OtpBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.otp.domain.OtpUseCase
import co.fentetia.atlas.otp.domain.SimAvailabilityChecker
import co.fentetia.atlas.otp.domain.SimAvailabilityCheckerImpl_Factory
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl
import co.fentetia.atlas.otp.presentation.mapper.OtpSupportUiStateMapperImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.simtools.OtpListenerImpl_Factory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.navigation.SendNavigation
import ns.d_2
import ns.i_2

/**
 * Stores sources, not values. otpSupportUiStateMapper is typed as its concrete factory rather than
 * i_2, so its get() yields OtpSupportUiStateMapperImpl, the exact type newInstance expects. The
 * out projections on the other fields let create store factories of implementation types.
 */
public class OtpViewModelImpl_Factory internal constructor(
  private val attemptsChecker: i_2<out OtpAttemptsChecker>,
  private val brazeAnalytics: i_2<out OtpBrazeAnalytics>,
  private val phoneNumberFormatter: i_2<out PhoneNumberFormatterImpl>,
  private val otpListener: i_2<out OtpListener>,
  private val otpUseCase: i_2<out OtpUseCase>,
  private val simAvailabilityChecker: i_2<out SimAvailabilityChecker>,
  private val telephonyTools: i_2<out TelephonyTools>,
  private val otpSupportUiStateMapper: OtpSupportUiStateMapperImpl_Factory,
  private val getAndUpdateSardineKeyUseCase: i_2<out GetAndUpdateSardineKeyUseCase>,
  private val otpAmplitudeAnalytics: i_2<out OtpAmplitudeAnalytics>,
  private val navigation: i_2<out SendNavigation>,
  private val submitSardineDataUseCase: i_2<out SubmitSardineDataUseCase>,
  private val handleSessionKeyExpiryUseCase: i_2<out HandleSessionKeyExpiryUseCase>,
) : d_2<OtpViewModelImpl> {
  /**
   * Every call reads all thirteen sources again and returns a new view model. Whether the
   * dependencies inside it are shared between calls depends on each source's get(). The values are
   * passed in newInstance's parameter order.
   */
  public override fun `get`(): OtpViewModelImpl = newInstance(attemptsChecker.`get`(),
      brazeAnalytics.`get`(), phoneNumberFormatter.`get`(), otpListener.`get`(), otpUseCase.`get`(),
      simAvailabilityChecker.`get`(), telephonyTools.`get`(), otpSupportUiStateMapper.`get`(),
      getAndUpdateSardineKeyUseCase.`get`(), otpAmplitudeAnalytics.`get`(), navigation.`get`(),
      submitSardineDataUseCase.`get`(), handleSessionKeyExpiryUseCase.`get`())

  public companion object {
    // Most parameters are concrete factories that fit the constructor's projected types directly,
    // while otpUseCase and navigation arrive as plain i_2. The OtpListenerImpl_Factory needs an
    // unchecked cast, which at runtime only checks that the object is an i_2. A factory producing
    // something other than an OtpListener would therefore not fail here, but later, where its
    // get() result is used as one.
    @JvmStatic
    internal fun create(
      attemptsChecker: OtpAttemptsCheckerImpl_Factory, brazeAnalytics: OtpBrazeAnalyticsImpl_Factory,
      phoneNumberFormatter: PhoneNumberFormatterImpl_Factory,
      otpListener: OtpListenerImpl_Factory, otpUseCase: i_2<OtpUseCase>,
      simAvailabilityChecker: SimAvailabilityCheckerImpl_Factory,
      telephonyTools: TelephonyToolsImpl_Factory,
      otpSupportUiStateMapper: OtpSupportUiStateMapperImpl_Factory,
      getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory,
      otpAmplitudeAnalytics: OtpAmplitudeAnalyticsImpl_Factory,
      navigation: i_2<SendNavigation>,
      submitSardineDataUseCase: SubmitSardineDataUseCaseImpl_Factory,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory,
    ): OtpViewModelImpl_Factory = OtpViewModelImpl_Factory(attemptsChecker, brazeAnalytics,
        // The Java factory is raw: it builds OtpListenerImpl.
        phoneNumberFormatter, @Suppress("UNCHECKED_CAST") (otpListener as i_2<out OtpListener>), otpUseCase, simAvailabilityChecker, telephonyTools,
        otpSupportUiStateMapper, getAndUpdateSardineKeyUseCase, otpAmplitudeAnalytics, navigation,
        submitSardineDataUseCase, handleSessionKeyExpiryUseCase)

    // Skips every source and passes the given objects straight to the OtpViewModelImpl constructor
    // in the same order. @JvmStatic lets Java call it on the class without going through the
    // companion.
    @JvmStatic
    public fun newInstance(
      attemptsChecker: OtpAttemptsChecker,
      brazeAnalytics: OtpBrazeAnalytics,
      phoneNumberFormatter: PhoneNumberFormatterImpl,
      otpListener: OtpListener,
      otpUseCase: OtpUseCase,
      simAvailabilityChecker: SimAvailabilityChecker,
      telephonyTools: TelephonyTools,
      otpSupportUiStateMapper: OtpSupportUiStateMapperImpl,
      getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
      otpAmplitudeAnalytics: OtpAmplitudeAnalytics,
      navigation: SendNavigation,
      submitSardineDataUseCase: SubmitSardineDataUseCase,
      handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    ): OtpViewModelImpl = OtpViewModelImpl(attemptsChecker, brazeAnalytics, phoneNumberFormatter,
        otpListener, otpUseCase, simAvailabilityChecker, telephonyTools, otpSupportUiStateMapper,
        getAndUpdateSardineKeyUseCase, otpAmplitudeAnalytics, navigation, submitSardineDataUseCase,
        handleSessionKeyExpiryUseCase)
  }
}
