/*
 * Keeps the new-phone screen's state in one MutableStateFlow exposed read-only, plus two plain
 * fields, exit and enteredPhoneNumber, that are read only when the analytics event is built. A
 * typed number is checked by length: success returns a TopUpAccount and records the number and
 * primary exit, and failure emits InvalidPhoneNo. Picking a contact runs
 * selectContactFromContactBook, then onContactPicked with the returned URI, which emits
 * SetSelectedContact or falls back through endContactRequest.
 */
package co.fentetia.atlas.topup.ui.newphone

import android.database.Cursor
import android.net.Uri
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCase
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCaseImpl
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneBrazeHelper
import co.fentetia.atlas.topup.ui.newphone.analytics.TopUpNewPhoneBrazeHelper.UpdatePhoneNumberEvent
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TopUpNewPhoneViewModelImpl(
    private val getPhoneNumberFromUri: GetPhoneNumberFromUriUseCase,
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val phoneNumberFormat: PhoneNumberFormat,
    private val analytics: TopUpNewPhoneAmplitudeAnalytics
) : TopUpNewPhoneViewModel() {

    /**
     * The cast types the flow as the sealed interface so it can hold any state; StateFlow drops a
     * value equal to the current one, so repeating an object state does not notify collectors
     * again.
     */
    private val mutableState = MutableStateFlow(TopUpNewPhoneUiState.PhoneNotSet as TopUpNewPhoneUiState)
    override val uiState: StateFlow<TopUpNewPhoneUiState> = mutableState.asStateFlow()

    /**
     * Changed by setDefaultExit, clearExit and a valid submit; null makes tracking send
     * CLOSE_EXIT.
     */
    private var exit: AmplitudeExit? = null
    /**
     * Set only by a valid submit and never cleared, so it stays null until one happens.
     */
    private var enteredPhoneNumber: String? = null

    override fun setNoContactSelected() {
        mutableState.update { TopUpNewPhoneUiState.NoContactSelected }
    }

    override fun setDefaultExit() {
        exit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun clearExit() {
        exit = null
    }

    override fun showClearPhoneError() {
        mutableState.update { TopUpNewPhoneUiState.ClearPhoneError }
    }

    override fun submitPhoneNumber(phone: String): TopUpAccount? {
        val phoneNumber = PhoneNumber.create(phoneNumberFormat, phone)
        // Length is checked on the national part of the parsed number, but the account and the
        // tracked number keep the raw input; an invalid input leaves exit and enteredPhoneNumber
        // unchanged.
        val account = if (phoneNumberFormatter.hasExpectedLength(phoneNumber.nationalNumber)) {
            enteredPhoneNumber = phone
            exit = TopUpAmplitudeHelper.PRIMARY_EXIT
            TopUpAccount(accountNumber = phone)
        } else {
            mutableState.update { TopUpNewPhoneUiState.InvalidPhoneNo }
            null
        }

        return account
    }

    override fun onContactPicked(uri: Uri?) {
        if (uri == null) return endContactRequest()
        // Reads the first phone number of the picked contact
        val useCase = getPhoneNumberFromUri as GetPhoneNumberFromUriUseCaseImpl
        val contentResolver = useCase.context.contentResolver
        val cursor: Cursor? = contentResolver.query(
            uri,
            GetPhoneNumberFromUriUseCaseImpl.DATA_PROJECTION,
            "mimetype = 'vnd.android.cursor.item/phone_v2'",
            null,
            null,
        )
        // Only the first matching row is read. With a null cursor or no phone row, the method
        // returns after ending the pending contact request.
        val selectedNumber = if (cursor != null && cursor.moveToNext()) cursor.getString(0) else null
        // Closed before the null check below, so the cursor is released on both the found and the
        // not-found path.
        cursor?.close()
        val phoneNumber = selectedNumber?.let { PhoneNumber.create(useCase.phoneNumberFormat, it) } ?: return endContactRequest()

        mutableState.update { TopUpNewPhoneUiState.SetSelectedContact(phoneNumber) }
    }

    override fun selectContactFromContactBook() {
        mutableState.update { TopUpNewPhoneUiState.SelectContactFromContactBook }
    }

    /**
     * Only moves SelectContactFromContactBook to NoContactSelected; any other state is kept, so a
     * failed pick while InvalidPhoneNo is set leaves InvalidPhoneNo showing.
     */
    private fun endContactRequest() {
        mutableState.update {
            if (it == TopUpNewPhoneUiState.SelectContactFromContactBook) TopUpNewPhoneUiState.NoContactSelected else it
        }
    }

    override fun trackUpdatePhoneNumber() {
        // Properties are keyed by each property's name, and the phone number may be null; the
        // analytics dependency must be a TopUpNewPhoneBrazeHelper for the cast below.
        val exitValue = exit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        val eventProperties = mapOf(
            TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
            UpdatePhoneNumberEvent.ExitProperty.instance.name to exitValue,
            TopUpAmplitudeHelper.PhoneNumberProperty.PHONE_NUMBER.name to enteredPhoneNumber
        )
        (analytics as TopUpNewPhoneBrazeHelper).logAmplitudeEvent(UpdatePhoneNumberEvent.instance.name, eventProperties)
    }
}
