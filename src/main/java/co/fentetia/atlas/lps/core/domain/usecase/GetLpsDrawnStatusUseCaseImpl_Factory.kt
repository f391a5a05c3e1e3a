/*
 * Builds GetLpsDrawnStatusUseCaseImpl from an account use case factory and a security settings
 * factory used as a PersonIdStorage provider.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import dagger.internal.Provider

class GetLpsDrawnStatusUseCaseImpl_Factory(
    securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val getAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
) : Factory<GetLpsDrawnStatusUseCaseImpl> {

    /**
     * Widening the settings factory to Provider<out PersonIdStorage> lets get pass its result
     * where PersonIdStorage is expected.
     */
    private val securitySettingsProvider: Provider<out PersonIdStorage> = securitySettingsProvider

    /**
     * Arguments follow newInstance's order, account use case first and storage second, and each
     * call builds a new instance.
     */
    override fun get(): GetLpsDrawnStatusUseCaseImpl =
        newInstance(getAccountUseCaseProvider.get(), securitySettingsProvider.get())

    companion object {
        @JvmStatic
        fun newInstance(
            getAccountUseCase: LpsGetAccountUseCase,
            personIdStorage: PersonIdStorage,
        ): GetLpsDrawnStatusUseCaseImpl = GetLpsDrawnStatusUseCaseImpl(getAccountUseCase, personIdStorage)
    }
}
