/*
 * Declares the contract for the confirm-details screen's view model: callbacks for the user's
 * actions and for loading the details, plus observable LiveData state that the screen reads. It
 * also holds the value types that flow through that state, along with a bundle of formatters that
 * the implementation receives as one argument. The expected flow is that the implementation is
 * handed the details through loadConfirmDetails, turns them into ConfirmDetailsUIData and
 * ConfirmDetailsDialogData, and posts them to the LiveData fields for observers.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * Nothing declared here has a body, so every action and every piece of state must be supplied by a
 * subclass.
 */
abstract class ConfirmDetailsViewModel : BaseRxViewModel(), WithFinishEvent {

    abstract fun onEditNumberClick(data: ConfirmDetailsUIData)

    abstract fun onConfirmClick()

    /**
     * inputNumber, channelOptionId and nbqInput are nullable, so implementations must handle a
     * call that supplies none of them.
     */
    abstract fun loadConfirmDetails(
        data: ConfirmDetailsData,
        inputNumber: String?,
        channelOptionId: ChannelOptionId?,
        isPreviouslySaved: Boolean,
        nbqInput: String?,
    )

    abstract fun onCheckboxCheckedOrUnchecked(isChecked: Boolean)

    /**
     * The star projection means observers cannot rely on the type of any payload this event
     * carries.
     */
    abstract override val finishEvent: SingleLiveEvent<*>
    /**
     * loadingState carries the number to confirm again, dialogState the screen's details and
     * dialogData the submitted details.
     */
    abstract val loadingState: MutableLiveData<String>
    abstract val dialogData: MutableLiveData<ConfirmDetailsDialogData>
    abstract val dialogState: MutableLiveData<ConfirmDetailsUIData>

    /**
     * Grouping the three formatters lets them travel as a single constructor argument, built by
     * ConfirmDetailsViewModel_Formatters_Factory.
     */
    class Formatters(
            val dateTimeFormatter: CashoutDateTimeFormatter,
            val phoneNumberFormatter: PhoneNumberFormatterImpl,
            val moneyFormatter: PlatformMoneyFormatter,
    )

    /**
     * As a data class it compares all fifteen fields for equality, and copy() can change one field
     * while keeping the rest.
     */
    data class ConfirmDetailsUIData(
            val title: String,
            val fullName: String,
            val mobileNumber: String,
            val inputNumber: String,
            val formattedInputNumber: String,
            val processingTime: String?,
            val transferFee: String,
            val youWillReceive: String,
            val icon: Int,
            val address: Int,
            val registeredNumberSameText: Int,
            val addressPaymentCenterVisibility: Boolean,
            val showRegisteredNumberIsSameUi: Boolean,
            val showEditNumber: Boolean,
            val validationErrorMessage: String?,
    )

    /**
     * This holds a smaller set of values than ConfirmDetailsUIData, and processingTime may again
     * be null.
     */
    data class ConfirmDetailsDialogData(
            val title: String,
            val inputNumber: String,
            val phoneNumber: String,
            val processingTime: String?,
    )

}
