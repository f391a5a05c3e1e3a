/*
 * Enum of mobile network operators, each tied to a country with an optional business account
 * number, USSD number and MCC/MNC codes, plus a lookup by country.
 */
package co.fentetia.atlas.loans.repayment.utilities

import co.fentetia.atlas.config.Country

enum class MnoType(
    /**
     * Each mno will be associated with an id
     */
    val id: String,
    val country: Country,
    val businessAccountNumber: String = "",
    val ussdNumber: String? = null,
    val mcc: Int = -1,
    val mnc: Int = -1,
) {
    KE_SAFARICOM(
        id = "KE_SAFARICOM",
        country = Country.KE,
        businessAccountNumber = "851900",
        mcc = 639,
        mnc = 2,
    ),
    ;

    companion object {
        /**
         * Returns matching entries in declaration order, or an empty list when none match.
         */
        @JvmStatic
        fun getMnoForCountry(country: Country): List<MnoType> = entries.filter { it.country == country }
    }
}
