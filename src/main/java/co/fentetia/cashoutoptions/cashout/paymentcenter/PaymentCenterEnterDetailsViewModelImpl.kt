/*
 * Holds the state of the payment center details form. This covers five address strings, a postal
 * code, the chosen category, and LiveData holders that a screen can observe. Three of the
 * SingleLiveEvent fields are private and are reached only through read-only getters. Two of those
 * getters override the base class's confirmDetailsEvent and detailsScreenEvent. Back navigation by
 * either route records an exit in analytics first and then calls l with null on the event behind
 * confirmDetailsEvent.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import androidx.lifecycle.MutableLiveData

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.model.ConfirmDetailsScreenData
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsBrazeAnalytics
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.views.resourceresolver.StringResourceResolver

class PaymentCenterEnterDetailsViewModelImpl(
    errorNavigator: ActionableErrorNavigator,
    private val cashOutOptionsAnalytics: CashOutOptionsAnalytics,
    val cashOutOptionsBrazeAnalytics: CashOutOptionsBrazeAnalytics,
    val confirmGCashAnalytics: ConfirmGCashAnalytics,
    val cashoutChannelIdMapper: CashoutChannelIdMapper,
    val stringResolver: StringResourceResolver,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    interactor: CashoutInteractor
) : PaymentCenterEnterDetailsViewModel(
    errorNavigator,
    channelOptionIdMapper,
    interactor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
) {
    /**
     * Public, and also returned by invalidEntry, so both names give the same event object.
     */
    val invalidEntryEvent = SingleLiveEvent<List<InvalidEntry>>()
    private val showDetailsScreenEvent = SingleLiveEvent<ConfirmDetailsScreenData>()
    private val errorEvent = SingleLiveEvent<ConfirmDetailsData>()
    /**
     * Public and mutable, so any holder of the view model can set the screen data directly.
     */
    val mutableState = MutableLiveData<ConfirmDetailsScreenData>()
    private val loadingEvent = SingleLiveEvent<Boolean>()
    val mutableStatus = MutableLiveData<String>()
    val dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Must be assigned before the first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryDetails : CategoryDetails

    /**
     * Each field starts as a non-null empty value, so it can be read before the form supplies any
     * text.
     */
    var addressLine1: String = ""
    var addressLine2: String = ""
    var addressLine3: String = ""
    var addressLine4: String = ""
    var addressLine5: String = ""
    var postalCode: String = ""

    /**
     * Tracks the BACK exit before touching errorEvent, so the analytics call always runs first.
     */
    fun onBackClicked() {
        cashOutOptionsAnalytics.trackExit(AmplitudeExit.BACK)
        errorEvent.l(null)
    }

    /**
     * The base back-navigation hook goes through the same method as an explicit back click, so
     * both are tracked the same way.
     */
    override fun onNavigateBack() = onBackClicked()

    /**
     * Returns errorEvent, the same object that onBackClicked calls l on.
     */
    override val confirmDetailsEvent: SingleLiveEvent<ConfirmDetailsData>
        get() = errorEvent

    override val detailsScreenEvent: SingleLiveEvent<ConfirmDetailsScreenData>
        get() = showDetailsScreenEvent

    val invalidEntry: SingleLiveEvent<List<InvalidEntry>>
        get() = invalidEntryEvent

    val loading: SingleLiveEvent<Boolean>
        get() = loadingEvent

}
