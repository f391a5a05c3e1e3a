/*
 * Backs the screen where the user enters bank-transfer recipient details. onStartWithData must run
 * first: it stores the bank, amounts, source and channel, and pushes display settings into
 * LiveData; with a null bank it opens an error screen whose callback navigates home. Each text
 * handler normalises its input into a private field, revalidates every field through the validator
 * and sets continueEnabled. Failed checks become an InvalidEntry list. onContinue builds
 * BankTransferDetails from the same fields and, depending on config, opens either the amount
 * screen or the review screen.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.banktransfer.domain.BankTransferDetailsValidator
import co.fentetia.wallet.banktransfer.domain.BankTransferDetailsValidator.Result
import co.fentetia.wallet.banktransfer.domain.BankTransferDetailsValidator.State
import co.fentetia.wallet.banktransfer.domain.model.AccountNumberFormat
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferConfig
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.presentation.analytics.BankTransferAnalytics
import co.fentetia.navigation.presentation.HomeNavigator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import navigation.BankTransferNavigator
import navigation.ReviewNavigator

class EnterBankTransferDetailsViewModelImpl
@Inject constructor(
    private val config: BankTransferConfig,
    private val validator: BankTransferDetailsValidator,
    private val reviewNavigator: ReviewNavigator,
    private val bankTransferAnalytics: BankTransferAnalytics,
    private val actionableErrorNavigator: ErrorNavigator,
    private val homeNavigator: HomeNavigator,
    private val bankTransferNavigator: BankTransferNavigator
) : EnterBankTransferDetailsViewModel() {

    // Set only in onStartWithData when a bank is given. validateDetails and onContinue read it, so
    // any input handler that runs before then throws UninitializedPropertyAccessException.
    private lateinit var bank: Bank

    // These are kept only to be forwarded by onContinue, which asserts some of them non-null
    // depending on the route it takes.
    private var amount: Money? = null
    private var totalAmount: Money? = null
    private var sourceId: String? = null
    private var paymentChannel: PaymentChannelType? = null

    // Defaults to empty so details can be built and validated before the user types anything.
    private var accountNumber: String = ""
    private var recipientName: String = ""
    // These stay null until their own handler fires, and are passed to the validator as null.
    private var reason: String? = null
    private var routingCode: String? = null
    private var referenceNumber: String? = null

    // Formats the current time in the default time zone as hour, day, month and then the full
    // year, giving digits only, such as a ten-digit string for a four-digit year. Locale.US keeps
    // the digits ASCII.
    private fun buildReferenceNumber(): String {
        val formatter = SimpleDateFormat("HHddMMy", Locale.US)
        val date = Calendar.getInstance().getTime()
        return formatter.format(date)
    }

    // Turns each INVALID state into an entry, always in the same order: account number, recipient
    // name, reason, reference number, account location. Routing code has no entry here.
    private fun collectInvalidEntries(validatorResult: Result) {
        val invalidEntries = mutableListOf<InvalidEntry>()
        val invalidState = State.INVALID

        if (validatorResult.accountNumberState() == invalidState) {
            invalidEntries += InvalidEntry.ACCOUNT_NUMBER
        }

        if (validatorResult.recipientNameState() == invalidState) {
            // recipientName is already trimmed, so "Al" gives LENGTH, while an invalid "Alice"
            // gives FORMAT.
            if (recipientName.length < 4) {
                invalidEntries += InvalidEntry.RECIPIENT_NAME_LENGTH
            } else {
                invalidEntries += InvalidEntry.RECIPIENT_NAME_FORMAT
            }
        }

        if (validatorResult.reasonState() == invalidState) {
            invalidEntries += InvalidEntry.REASON
        }

        if (validatorResult.referenceNumberState() == invalidState) {
            invalidEntries += InvalidEntry.REFERENCE_NUMBER
        }

        if (validatorResult.accountLocationState() == invalidState) {
            invalidEntries += InvalidEntry.ACCOUNT_LOCATION
        }

        // Replaces the previous list rather than adding to it, so fields that have become valid
        // drop out.
        this.invalidEntries.value = invalidEntries.toList()
    }

    // Removes every whitespace character, not just the ends, so "12 34\t56" becomes "123456".
    private fun stripWhitespace(value: String) = "\\s".toRegex().replace(value, "")

    private fun updateAccountNumberFormat(bank: Bank) {
        // Banks that take a phone number override the configured format.
        accountNumberFormat.value = when {
            bank.usesPhoneNumberAsAccountNumber -> AccountNumberFormat.PHONE_NUMBER
            else                                -> config.accountNumberFormat
        }
    }

    private fun updateAdditionalFields() {
        reasonFieldShown.value = config.additionalFields.isReasonFieldShown

        // When this flag is false, userGeneratedReference never gets a value. The generated string
        // only reaches the view; referenceNumber is set only by onReferenceNumberChanged.
        when (config.additionalFields.isUserGeneratedReferenceNumberShown) {
            true -> {
                userGeneratedReference.value = buildReferenceNumber()
            }
        }
        accountLocationShown.value = config.additionalFields.isAccountLocationFieldShown
    }


    private fun updateToolbarTitle() {
        // When the flag is off, toolbarTitle is never fired.
        if (config.showToolbarTitle) {
            toolbarTitle.value = WalletStrings.bankTransferDetailsTitle
        }
    }

    // Rebuilds the details from the current fields on every call. Phone-number banks pass
    // PHONE_NUMBER to the validator explicitly, and other banks use the overload without a format.
    // A valid result clears invalidEntries with an empty list so earlier errors disappear.
    private fun validateDetails(): Boolean {
        val bankTransferDetails =
            BankTransferDetails(accountNumber, recipientName, reason, routingCode, referenceNumber)

        val result = when {
            bank.usesPhoneNumberAsAccountNumber -> validator.validate(
                bankTransferDetails,
                AccountNumberFormat.PHONE_NUMBER
            )
            else                                -> validator.validate(bankTransferDetails)
        }

        return when (result.isValid()) {
            true  -> {
                invalidEntries.value = emptyList()
                true
            }
            false -> {
                collectInvalidEntries(result)
                false
            }
        }
    }

    // The back, invalid-entry, retry and title outputs use NavigationEvent; the rest are plain
    // MutableLiveData.
    private val navigateBackEvent = NavigationEvent<Unit>()
    private val bankTransferDetails = MutableLiveData<BankTransferDetails>()
    private val bankName = MutableLiveData<String>()
    private val showBankName = MutableLiveData<Boolean>()
    private val usesPhoneNumberAsAccountNumber = MutableLiveData<Boolean>()
    private val accountNumberFormat = MutableLiveData<AccountNumberFormat>()
    private val reasonFieldShown = MutableLiveData<Boolean>()
    private val userGeneratedReference = MutableLiveData<String>()
    private val accountLocationShown = MutableLiveData<Boolean>()
    private val continueEnabled = MutableLiveData<Boolean>()
    private val invalidEntries = NavigationEvent<List<InvalidEntry>>()
    private val retryEvent = NavigationEvent<Unit>()
    private val toolbarTitle = NavigationEvent<Int>()

    // The getters hand out the mutable instances themselves, so the view can write to them too.
    override fun getAccountLocationShown(): MutableLiveData<Boolean> = accountLocationShown

    override fun getAccountNumberFormat(): MutableLiveData<AccountNumberFormat> =
        accountNumberFormat

    override fun getBankName(): MutableLiveData<String> = bankName

    override fun getBankTransferDetails(): MutableLiveData<BankTransferDetails> =
        bankTransferDetails

    override fun getContinueEnabled(): MutableLiveData<Boolean> = continueEnabled

    override fun getInvalidEntries(): NavigationEvent<List<InvalidEntry>> = invalidEntries

    override fun getNavigateBackEvent(): NavigationEvent<Unit> = navigateBackEvent

    override fun getReasonFieldShown(): MutableLiveData<Boolean> = reasonFieldShown

    override fun getToolbarTitle(): NavigationEvent<Int> = toolbarTitle

    override fun getRetryEvent(): NavigationEvent<Unit> = retryEvent

    override fun getShowBankName(): MutableLiveData<Boolean> = showBankName

    override fun getUsesPhoneNumberAsAccountNumber(): MutableLiveData<Boolean> =
        usesPhoneNumberAsAccountNumber

    override fun getUserGeneratedReference(): MutableLiveData<String> = userGeneratedReference

    // A null input counts as empty. Every change revalidates all fields, not only this one, and
    // sets continueEnabled from the result.
    override fun onAccountNumberChanged(inputText: String?) {
        accountNumber = stripWhitespace(inputText.orEmpty())
        continueEnabled.value = validateDetails()
    }

    // Uses the fields as they stand and does not call validateDetails again.
    override fun onContinue() {
        val details =
            BankTransferDetails(accountNumber, recipientName, reason, routingCode, referenceNumber)

        when (config.moveToEnterAmountScreen) {
            true  -> {
                // This route asserts sourceId and paymentChannel non-null, while totalAmount may
                // still be null.
                bankTransferNavigator.navigateToAmount(
                    accountNumber = accountNumber,
                    sourceId = sourceId!!,
                    bank = bank,
                    totalAmount = totalAmount,
                    bankTransferDetails = details,
                    paymentChannel = paymentChannel!!
                )
            }
            false -> {
                // This route asserts amount non-null and takes the fee from the bank.
                val bankTransferInfo = BankTransferInfo(
                    amount = amount!!,
                    bank = bank,
                    bankTransferDetails = details,
                    transferFee = bank.fees
                )

                // totalAmount is asserted non-null here, and the exit is tracked only on this
                // route.
                reviewNavigator.navigate(
                    bankTransferInfo = bankTransferInfo,
                    totalAmount = totalAmount!!,
                    1
                )

                bankTransferAnalytics.trackExit(AmplitudeExit.defaultExit())
            }
        }
    }

    override fun onDialogAction(actionId: Int) {
        // Only action id 1 fires a retry; every other id is ignored.
        if (actionId == 1) {
            retryEvent.fire()
        }
    }

    override fun onNavigateBack() {
        // Fires the back event before logging the BACK exit.
        navigateBackEvent.fire()
        bankTransferAnalytics.trackExit(AmplitudeExit.BACK)
    }

    override fun onReasonChanged(inputText: String?) {
        // A null input stays null, unlike recipient name, which becomes an empty string.
        reason = inputText?.trim()
        continueEnabled.value = validateDetails()
    }

    override fun onReferenceNumberChanged(inputText: String) {
        // Trims only the ends and keeps inner spaces, unlike the routing code.
        referenceNumber = inputText.trim()
        continueEnabled.value = validateDetails()
    }

    override fun onRecipientNameChanged(inputText: String?) {
        recipientName = inputText.orEmpty().trim()
        continueEnabled.value = validateDetails()
    }

    override fun onRoutingCodeChanged(inputText: String) {
        // Strips all whitespace, the same way the account number is handled.
        routingCode = stripWhitespace(inputText)
        continueEnabled.value = validateDetails()
    }

    override fun onStartWithData(
        sourceId: String?,
        amount: Money?,
        totalAmount: Money?,
        bank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        paymentChannel: PaymentChannelType?
    ) {
        // Every field and LiveData update inside this block is skipped when bank is null.
        bank?.let {
            this.amount = amount
            this.totalAmount = totalAmount
            this.sourceId = sourceId
            this.paymentChannel = paymentChannel
            this.bank = bank

            bankName.value = bank.name

            // The flag is only ever set to true here and is never set to false.
            if (bank.usesPhoneNumberAsAccountNumber) {
                usesPhoneNumberAsAccountNumber.value = true
            }

            updateAccountNumberFormat(bank)

            updateAdditionalFields()

            // Prefilled details are posted for the view only. The private fields keep their
            // defaults until the input handlers fire.
            if (bankTransferDetails != null) {
                this.bankTransferDetails.value = bankTransferDetails
            }

        } ?: actionableErrorNavigator.navigateToError { homeNavigator.navigateHome() }

        // These two steps run whether or not a bank was given.
        showBankName.value = config.showBankName
        updateToolbarTitle()

    }
}
