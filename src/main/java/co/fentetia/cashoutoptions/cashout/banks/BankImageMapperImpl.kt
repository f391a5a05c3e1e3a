/*
 * Maps a bank display name to the drawable resource id of its logo. The name is matched exactly
 * against a fixed set of strings. Any other value gets the generic bank-transfer logo, including a
 * known name with different casing or extra spaces.
 */
package co.fentetia.cashoutoptions.cashout.banks

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the BankImageMapper implementation in ActivityScope, so code injected
 * in that scope receives it.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = BankImageMapper::class
)
class BankImageMapperImpl @Inject constructor(

) : BankImageMapper {
    override fun getBankImageResource(bank: String): Int {
        // Matching is whole-string and case-sensitive, so "BPI" and "BPI Family" resolve to
        // different logos, while "bdo" falls through to else.
        return when (bank) {
            "Sterling Bank of Asia" -> R.drawable.sterling
            "PSBank" -> R.drawable.ps_bank
            "Maybank" -> R.drawable.may_bank
            "EastWest Bank" -> R.drawable.east_west_bank
            "Development Bank of the Philippines" -> R.drawable.dbp
            "Land Bank" -> R.drawable.land_bank
            "Union Bank of the Philippines" -> R.drawable.union_bank
            "China Bank Savings" -> R.drawable.cbs
            "Robinsons Bank" -> R.drawable.robinsons
            "BDO" -> R.drawable.bdo
            "BPI" -> R.drawable.bpi
            "PNB" -> R.drawable.pnb
            "RCBC" -> R.drawable.rcbc
            "UCPB" -> R.drawable.ucbp
            "PBCom" -> R.drawable.pbcom
            "Tonik" -> R.drawable.ic_tonik
            "BPI Family" -> R.drawable.bpi_family
            "China Bank" -> R.drawable.china_bank
            "Bank of Commerce" -> R.drawable.bank_of_commerce
            "Metrobank" -> R.drawable.metro_bank
            "Asia United Bank" -> R.drawable.asia_united
            "GoTyme" -> R.drawable.ic_go_tyme
            else -> R.drawable.ic_bank_transfer_logo_rebrand
        }
    }
}
