package co.fentetia.cashoutoptions.cashout.banks

/**
 * Declares getBankImageResource; BankImageMapperImpl implements it.
 */
interface BankImageMapper {
    fun getBankImageResource(bank: String): Int
}
