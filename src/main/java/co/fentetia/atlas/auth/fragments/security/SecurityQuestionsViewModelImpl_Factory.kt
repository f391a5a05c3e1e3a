/*
 * Builds SecurityQuestionsViewModelImpl instances. The constructor and create only store the
 * dependency sources. get() reads each source, adds a new DateValidator, and passes the results to
 * newInstance, which calls the view model constructor in the same order.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCase
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapper
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapper
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utils.validation.DateValidator
import ns.d_2
import ns.i_2

/**
 * Six sources are typed i_2. The error mapper source is the concrete
 * SecurityQuestionsErrorMapperImpl_Factory, and its get() result is used as the
 * SecurityQuestionsErrorMapper.
 */
class SecurityQuestionsViewModelImpl_Factory(
    private val authStatesManagerProvider: i_2<AuthStatesManager>,
    private val submitSecurityAnswersUseCaseProvider: i_2<SubmitSecurityAnswersUseCase>,
    private val localeManagerProvider: i_2<LocaleManager>,
    private val phoneFormatterProvider: i_2<PhoneFormatter>,
    private val analyticsProvider: i_2<ForgotPinAmplitudeAnalytics>,
    private val layoutMapperProvider: i_2<SecurityQuestionsLayoutMapper>,
    private val errorMapperFactoryProvider: SecurityQuestionsErrorMapperImpl_Factory,
): d_2<SecurityQuestionsViewModelImpl> {
  /**
   * Each call builds a new view model. DateValidator() fills the fifth argument, between the phone
   * formatter and analytics, so every call creates a new validator instead of taking one from a
   * source.
   */
  override fun `get`(): SecurityQuestionsViewModelImpl = newInstance(authStatesManagerProvider.get(), submitSecurityAnswersUseCaseProvider.get(), localeManagerProvider.get(), phoneFormatterProvider.get(), DateValidator(), analyticsProvider.get(), layoutMapperProvider.get(), errorMapperFactoryProvider.get())

  companion object {
    // Only wraps the given sources in a new factory, in constructor order; nothing is fetched
    // here.
    @JvmStatic
    fun create(authStatesManagerProvider: i_2<AuthStatesManager>,
        submitSecurityAnswersUseCaseProvider: i_2<SubmitSecurityAnswersUseCase>,
        localeManagerProvider: i_2<LocaleManager>, phoneFormatterProvider: i_2<PhoneFormatter>,
        analyticsProvider: i_2<ForgotPinAmplitudeAnalytics>,
        layoutMapperProvider: i_2<SecurityQuestionsLayoutMapper>,
        errorMapperFactoryProvider: SecurityQuestionsErrorMapperImpl_Factory): SecurityQuestionsViewModelImpl_Factory = SecurityQuestionsViewModelImpl_Factory(authStatesManagerProvider,
        submitSecurityAnswersUseCaseProvider, localeManagerProvider, phoneFormatterProvider, analyticsProvider, layoutMapperProvider, errorMapperFactoryProvider)

    // Takes dependencies that are already resolved, including the DateValidator, and passes them
    // to the constructor unchanged.
    @JvmStatic
    fun newInstance(authStatesManager: AuthStatesManager,
        submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCase, localeManager: LocaleManager,
        phoneFormatter: PhoneFormatter, dateValidator: DateValidator,
        analytics: ForgotPinAmplitudeAnalytics, layoutMapper: SecurityQuestionsLayoutMapper,
        errorMapper: SecurityQuestionsErrorMapper): SecurityQuestionsViewModelImpl =
        SecurityQuestionsViewModelImpl(authStatesManager, submitSecurityAnswersUseCase, localeManager,
        phoneFormatter, dateValidator, analytics, layoutMapper, errorMapper)
  }
}
