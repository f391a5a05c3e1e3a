/*
 * Lists mobile network operators with their country, business account number, optional USSD number
 * and network codes. getMnoForCountry filters every entry by country.
 */
package co.fentetia.legacy.cashin.legacypaymentflow

import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utilities.TalaBuildConfig.Country

enum class MnoType(
    val id: String,
    val country: TalaBuildConfig.Country,
    val businessAccountNumber: String = "",
    val ussdNumber: String? = null,
    val mcc: Int = -1,
    val mnc: Int = -1
) {
    
    KE_SAFARICOM(
        id = "KE_SAFARICOM",
        country = Country.KE,
        businessAccountNumber = "851900",
        mcc = 639,
        mnc = 2
    );
    
    companion object {
        
        @JvmStatic
        fun getMnoForCountry(country: Country): List<MnoType> {
            // Returns an empty list when no entry matches the country. With the single entry
            // shown, Country.KE yields a one-element list.
            return MnoType.values().filter { mno ->
                mno.country == country
            }
        }
    }
}
