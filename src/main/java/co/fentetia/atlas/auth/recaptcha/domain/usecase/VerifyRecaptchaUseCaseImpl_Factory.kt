/*
 * Builds VerifyRecaptchaUseCaseImpl for Dagger from six providers, one for each constructor
 * dependency. The providers are stored unresolved, and only get asks each one for its value. So
 * every get uses whatever the graph supplies at that moment and returns a new use case.
 */
package co.fentetia.atlas.auth.recaptcha.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCase
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCase
import co.fentetia.atlas.auth.recaptcha.data.RecaptchaVerifyRepo
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Every field is a Provider rather than an instance, unlike RecaptchaVerifyRepoImpl_Factory, which
 * holds a concrete factory.
 */
class VerifyRecaptchaUseCaseImpl_Factory(
    private val getRecaptchaTokenUseCase: Provider<GetRecaptchaTokenUseCase>,
    private val recaptchaVerifyRepo: Provider<RecaptchaVerifyRepo>,
    private val getPhoneNumberUseCase: Provider<GetPhoneNumberUseCase>,
    private val getAndUpdateSardineKeyUseCase: Provider<GetAndUpdateSardineKeyUseCase>,
    private val getCurrentTimeUseCase: Provider<GetCurrentTimeUseCase>,
    private val phoneFormatter: Provider<PhoneNumberFormatter>,
) : Factory<VerifyRecaptchaUseCaseImpl> {

    /**
     * Each provider is read in constructor order, and an exception from any of them stops
     * construction before the use case exists.
     */
    override fun get(): VerifyRecaptchaUseCaseImpl {
        return VerifyRecaptchaUseCaseImpl(
            getRecaptchaTokenUseCase = getRecaptchaTokenUseCase.get(),
            recaptchaVerifyRepo = recaptchaVerifyRepo.get(),
            getPhoneNumberUseCase = getPhoneNumberUseCase.get(),
            getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCase.get(),
            getCurrentTimeUseCase = getCurrentTimeUseCase.get(),
            phoneFormatter = phoneFormatter.get()
        )
    }

    companion object {
        /**
         * JvmStatic makes create callable from Java as a static method of the factory class.
         */
        @JvmStatic
        fun create(
            getRecaptchaTokenUseCase: Provider<GetRecaptchaTokenUseCase>,
            recaptchaVerifyRepo: Provider<RecaptchaVerifyRepo>,
            getPhoneNumberUseCase: Provider<GetPhoneNumberUseCase>,
            getAndUpdateSardineKeyUseCase: Provider<GetAndUpdateSardineKeyUseCase>,
            getCurrentTimeUseCase: Provider<GetCurrentTimeUseCase>,
            phoneFormatter: Provider<PhoneNumberFormatter>,
        ): VerifyRecaptchaUseCaseImpl_Factory {
            // create adds no logic, and its arguments map one to one onto the constructor by name.
            return VerifyRecaptchaUseCaseImpl_Factory(
                getRecaptchaTokenUseCase = getRecaptchaTokenUseCase,
                recaptchaVerifyRepo = recaptchaVerifyRepo,
                getPhoneNumberUseCase = getPhoneNumberUseCase,
                getAndUpdateSardineKeyUseCase = getAndUpdateSardineKeyUseCase,
                getCurrentTimeUseCase = getCurrentTimeUseCase,
                phoneFormatter = phoneFormatter
            )
        }
    }
}
