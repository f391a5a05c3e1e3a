/*
 * Dagger-style factory for UserProfileMapper. create wraps a formatter provider, and get builds a
 * new mapper on every call, reading a formatter from the provider at that moment.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl

import inject.Factory
import inject.Provider2

class UserProfileMapper_Factory(
    private val phoneNumberFormatterProvider: Provider2<PhoneNumberFormatterImpl>,
) : Factory<UserProfileMapper> {
    /**
     * No instance is cached, so each call yields a separate mapper.
     */
    override fun get(): UserProfileMapper = newInstance(phoneNumberFormatterProvider.get())

    companion object {
        @JvmStatic
        fun create(phoneNumberFormatter: Provider2<PhoneNumberFormatterImpl>): UserProfileMapper_Factory =
            UserProfileMapper_Factory(phoneNumberFormatter)

        @JvmStatic
        fun newInstance(phoneNumberFormatter: PhoneNumberFormatterImpl): UserProfileMapper =
            UserProfileMapper(phoneNumberFormatter)
    }
}
