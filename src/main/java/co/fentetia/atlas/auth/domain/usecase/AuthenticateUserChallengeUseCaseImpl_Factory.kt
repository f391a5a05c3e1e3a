/*
 * Builds AuthenticateUserChallengeUseCaseImpl from four held dependency sources. create only
 * stores the sources, and nothing is fetched until get() is called. get() calls get() on each
 * source in constructor order and passes the results to newInstance. newInstance is the single
 * place that calls the constructor, so any change to the constructor's parameters must be mirrored
 * in the fields, in create, in get() and in newInstance.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.BiometricAuthRepo
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

public class AuthenticateUserChallengeUseCaseImpl_Factory(
    private val biometricAuthRepoProvider: i_2<BiometricAuthRepo>,
    private val getPhoneNumberUseCaseProvider: i_2<GetPhoneNumberUseCase>,
    private val phoneNumberFormatterProvider: i_2<PhoneNumberFormatter>,
    private val securitySettingsProvider: i_2<SecuritySettings>,
) : d_2<AuthenticateUserChallengeUseCaseImpl> {
    /**
     * Each call fetches fresh values from all four sources and builds a new instance, so no
     * instance is cached here.
     */
    public override fun `get`(): AuthenticateUserChallengeUseCaseImpl =
        newInstance(biometricAuthRepoProvider.get(), getPhoneNumberUseCaseProvider.get(),
            phoneNumberFormatterProvider.get(), securitySettingsProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            biometricAuthRepo: i_2<BiometricAuthRepo>,
            getPhoneNumberUseCase: i_2<GetPhoneNumberUseCase>,
            phoneFormatter: i_2<PhoneNumberFormatter>,
            securitySettings: i_2<SecuritySettings>,
        ): AuthenticateUserChallengeUseCaseImpl_Factory = AuthenticateUserChallengeUseCaseImpl_Factory(
            biometricAuthRepo, getPhoneNumberUseCase, phoneFormatter, securitySettings
        )

        // Takes ready values, so a caller that already holds the dependencies can build the use
        // case without a factory object.
        @JvmStatic
        public fun newInstance(
            biometricAuthRepo: BiometricAuthRepo,
            getPhoneNumberUseCase: GetPhoneNumberUseCase,
            phoneNumberFormatter: PhoneNumberFormatter,
            securitySettings: SecuritySettings,
        ): AuthenticateUserChallengeUseCaseImpl =
            AuthenticateUserChallengeUseCaseImpl(biometricAuthRepo, getPhoneNumberUseCase,
                phoneNumberFormatter, securitySettings)
    }
}
