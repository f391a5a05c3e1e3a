/*
 * Builds AllTransactionsMapper instances for injection. create stores a Provider of
 * PhoneNumberFormat, and get asks that provider for a value and hands it to newInstance, which
 * calls the constructor directly.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.common.core.domain.models.PhoneNumberFormat
import ns.Factory
import ns.Provider

class AllTransactionsMapper_Factory private constructor(
    private val phoneNumberFormat: Provider<PhoneNumberFormat>
) : Factory<AllTransactionsMapper> {

    override fun get(): AllTransactionsMapper {
        // A new mapper is built on every call, and no instance is cached here.
        return newInstance(phoneNumberFormat.get())
    }

    companion object {
        @JvmStatic
        fun create(phoneNumberFormat: Provider<PhoneNumberFormat>): AllTransactionsMapper_Factory {
            return AllTransactionsMapper_Factory(phoneNumberFormat)
        }

        @JvmStatic
        fun newInstance(phoneNumberFormat: PhoneNumberFormat): AllTransactionsMapper {
            return AllTransactionsMapper(phoneNumberFormat)
        }
    }
}
