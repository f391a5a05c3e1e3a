/*
 * Checks the fields of a bank transfer form and reports each one as MISSING, INVALID or VALID.
 * validateDetails runs one check per field. The account number is checked against its format,
 * which is CLABE, phone number or a regex. The recipient name is checked by regex. Reason,
 * reference number and account location are checked by regex only when the config shows that
 * field; otherwise they are VALID. The regex checks share getFieldState, which returns MISSING for
 * null or empty input before any matching.
 */
package co.fentetia.wallet.banktransfer.domain

import androidx.annotation.VisibleForTesting
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberValidator
import co.fentetia.wallet.banktransfer.domain.model.AccountNumberFormat
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfig
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.domain.model.Clabe
import co.fentetia.wallet.banktransfer.utils.ClabeFormatter.AccountNumberFormatter
import javax.inject.Inject

class BankTransferDetailsValidator @Inject constructor(
    private val config: BankTransferConfig,
    private val regexConfig: RegexConfig,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val phoneNumberFormatter: PhoneNumberValidator
) {

    enum class State {
        MISSING,
        INVALID,
        VALID
    }

    data class TransferDetailsValidationResult(
        val accountNumberState: State,
        val recipientNameState: State,
        val reasonState: State,
        val referenceNumberState: State,
        val accountLocationState: State
    ) {
        /**
         * True only when all five states are VALID, so a MISSING field fails it just as an INVALID
         * one does.
         */
        val isAllValid: Boolean
            get() = accountNumberState == State.VALID &&
                recipientNameState == State.VALID &&
                reasonState == State.VALID &&
                referenceNumberState == State.VALID &&
                accountLocationState == State.VALID
    }

    private fun isPhStandardBankAccountValid(phBankAccountNumber: String): Boolean =
        getFieldState(phBankAccountNumber, regexConfig.phStandardBankAccountRegex) == State.VALID

    private fun isPhoneNumberValid(phoneNumberToTest: String): Boolean {
        val phoneNumber = PhoneNumber.create(phoneNumberFormat, phoneNumberToTest)
        return phoneNumberFormatter.isValid(phoneNumber.nationalNumber)
    }

    private fun isAccountNumberValid(accountNumberToTest: String, accountNumberFormat: AccountNumberFormat): Boolean =
        when (accountNumberFormat) {
            // The value goes through AccountNumberFormatter.removeFormat before the CLABE check,
            // while the phone and regex paths test the input exactly as given.
            AccountNumberFormat.CLABE -> Clabe.isClabeValid(AccountNumberFormatter.removeFormat(accountNumberToTest))
            AccountNumberFormat.PHONE_NUMBER -> isPhoneNumberValid(accountNumberToTest)
            AccountNumberFormat.PH_STANDARD_BANK_ACCOUNT -> isPhStandardBankAccountValid(accountNumberToTest)
        }

    private fun getFieldState(fieldValue: String?, regex: Regex): State {
        return when {
            // regex.matches requires the whole string to match, so a trailing space makes a value
            // INVALID unless the pattern allows it.
            fieldValue.isNullOrEmpty() -> State.MISSING
            regex.matches(fieldValue) -> State.VALID
            else -> State.INVALID
        }
    }

    private fun getAccountLocationState(accountLocationValue: String?): State =
        if (config.additionalFields.isAccountLocationFieldShown) {
            getFieldState(accountLocationValue, regexConfig.accountLocationRegex)
        } else {
            State.VALID
        }

    private fun getReasonState(reasonValue: String?): State =
        if (config.additionalFields.isReasonFieldShown) {
            getFieldState(reasonValue, regexConfig.reasonRegex)
        } else {
            State.VALID
        }

    private fun getReferenceNumberState(referenceNumber: String?): State =
        if (config.additionalFields.isUserGeneratedReferenceNumberShown) {
            getFieldState(referenceNumber, regexConfig.referenceNumberRegex)
        } else {
            State.VALID
        }

    @VisibleForTesting
    fun getAccountNumberState(accountNumber: String, flowAccountNumberFormat: AccountNumberFormat?): State {
        // Only a truly empty string is MISSING here; a blank but non-empty string goes on to the
        // format checks.
        if (accountNumber.isEmpty()) {
            return State.MISSING
        }
        // use account number in flows with account number type
        flowAccountNumberFormat?.let { accountNumberFormat ->
            if (isAccountNumberValid(accountNumber, accountNumberFormat)) {
                return State.VALID
            }
        } ?: run {
            // use account number format from bank transfer config if there's no account number in current flow
            if (isAccountNumberValid(accountNumber, config.accountNumberFormat)) {
                return State.VALID
            }
        }
        // Reached when the one selected format rejects the value, because there is no fallback to
        // the other format.
        return State.INVALID
    }

    /**
     * When accountNumberFormat is left as null, the account number is checked against the
     * configured format.
     */
    fun validateDetails(bankTransferDetails: BankTransferDetails, accountNumberFormat: AccountNumberFormat? = null) =
        TransferDetailsValidationResult(
            accountNumberState = getAccountNumberState(bankTransferDetails.accountNumber, accountNumberFormat),
            recipientNameState = getFieldState(bankTransferDetails.recipientName, regexConfig.recipientNameRegex),
            reasonState = getReasonState(bankTransferDetails.reason),
            referenceNumberState = getReferenceNumberState(bankTransferDetails.referenceNumber),
            accountLocationState = getAccountLocationState(bankTransferDetails.accountLocation)
        )
}
