/*
 * Builds ConfirmationViewModelImpl for dependency injection. Each get call asks the string,
 * navigator, mapper and logger providers for one instance apiece, adds an analytics object and
 * passes all five to newInstance, so every call yields a new view model. The constructor accepts
 * concrete factory types but stores three of them as Provider fields typed by their interfaces,
 * while the logger factory is kept as given. Analytics is not a constructor input; it is fetched
 * directly from CreatePtpAmplitudeAnalyticsImpl_Factory.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLogger
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLoggerImpl_Factory
import co.fentetia.ptp.presentation.mappers.ConfirmationUiStateMapper
import co.fentetia.ptp.presentation.mappers.ConfirmationUiStateMapperImpl_Factory
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class ConfirmationViewModelImpl_Factory(
    stringProviderProvider: StringProviderImpl_Factory,
    navigatorProvider: CalendarNavigatorImpl_Factory,
    mapperProvider: ConfirmationUiStateMapperImpl_Factory,
    private val loggerProvider: CreatePtpUxCamEventLoggerImpl_Factory
) : Factory<ConfirmationViewModelImpl> {
    /**
     * Typed as a Provider of the interface, so get hands newInstance a StringProvider rather than
     * the concrete type.
     */
    private val stringProviderProvider: Provider<out StringProvider> = stringProviderProvider

    private val navigatorProvider: Provider<out CalendarNavigator> = navigatorProvider

    private val mapperProvider: Provider<out ConfirmationUiStateMapper> = mapperProvider

    override fun get(): ConfirmationViewModelImpl {
        // The argument order must match the view model's constructor: string provider, navigator,
        // mapper, analytics, logger.
        return newInstance(stringProviderProvider.get(), navigatorProvider.get(), mapperProvider.get(), CreatePtpAmplitudeAnalyticsImpl_Factory.get(), loggerProvider.get())
    }

    companion object {
        fun newInstance(
            stringProvider: StringProvider,
            navigator: CalendarNavigator,
            mapper: ConfirmationUiStateMapper,
            analytics: CreatePtpAmplitudeAnalytics,
            logger: CreatePtpUxCamEventLogger
        ): ConfirmationViewModelImpl {
            // A plain pass-through to the constructor, usable without any providers.
            return ConfirmationViewModelImpl(stringProvider, navigator, mapper, analytics, logger)
        }
    }
}
