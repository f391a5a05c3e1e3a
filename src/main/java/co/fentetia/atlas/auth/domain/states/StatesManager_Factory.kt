/*
 * Builds StatesManager objects from five dependency sources. get() reads each source, casts the
 * result to the constructor's parameter type and calls newInstance, so every call returns a new
 * StatesManager. create wires concrete factories into a new factory, and newInstance builds
 * directly from ready dependencies.
 */
package co.fentetia.atlas.auth.domain.states

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalytics
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCase
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCaseImpl_Factory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

class StatesManager_Factory(
	private val storageProvider: i_2<*>,
	private val securitySettingsProvider: i_2<*>,
	private val phoneNumberFormatProvider: i_2<*>,
	private val analyticsProvider: i_2<*>,
	private val retryPendingUploadFactory: RetryPendingUploadUseCaseImpl_Factory
) : d_2<StatesManager> {
	/**
	 * A source that returns a value of another type makes its cast throw ClassCastException when
	 * get runs.
	 */
	override fun get(): StatesManager = StatesManager_Factory.newInstance(
		storageProvider.get() as AuthDataStorage,
		securitySettingsProvider.get() as SecuritySettings,
		phoneNumberFormatProvider.get() as PhoneNumberFormat,
		analyticsProvider.get() as AuthIssueTrackingAmplitudeAnalytics,
		retryPendingUploadFactory.get() as RetryPendingUploadUseCase
	)

	companion object {
		// The three concrete factories fill the first three providers in order, and the analytics
		// provider and retry factory are passed on unchanged.
		@JvmStatic
		fun create(authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory, securitySettings: SecuritySettingsImpl_Factory, phoneNumberFormat: PhoneNumberFormatModule_ProvideNumberFormatFactory, authIssueTrackingAmplitudeAnalytics: i_2<*>, factory: RetryPendingUploadUseCaseImpl_Factory) = StatesManager_Factory(authDataStorage, securitySettings, phoneNumberFormat, authIssueTrackingAmplitudeAnalytics, factory)

		// Calls the constructor directly, with no providers involved, for callers that already
		// hold the dependencies.
		@JvmStatic
		fun newInstance(
			storage: AuthDataStorage,
			securitySettings: SecuritySettings,
			phoneNumberFormat: PhoneNumberFormat,
			analytics: AuthIssueTrackingAmplitudeAnalytics,
			retryPendingUploadUseCase: RetryPendingUploadUseCase
		) = StatesManager(storage, securitySettings, phoneNumberFormat, analytics, retryPendingUploadUseCase)
	}
}
