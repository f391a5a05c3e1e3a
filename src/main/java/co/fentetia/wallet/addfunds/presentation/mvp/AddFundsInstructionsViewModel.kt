package co.fentetia.wallet.addfunds.presentation.mvp

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.wallet.addfunds.presentation.analytics.WalletAddFundsInstructionsAmplitudeAnalyticsImpl
import co.fentetia.wallet.addfunds.reference.domain.models.AddFundsReference
import co.fentetia.wallet.addfunds.reference.views.ReferenceInfo
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.walletkit.addfunds.presentation.resources.ResourcesFactory
import co.fentetia.walletmodule.addfunds.data.FundingRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The add funds instructions' contract for a Philippine channel (in no file of the first commit; written from
 * [WalletAddFundsInstructionsActivity], which binds it): the wallet's reference on the channel with the steps to pay
 * with it, the channel's text and the account that the reference pays into; the way to generate a reference while
 * there is none, and its copy. Going back, or a reference that can't be had, finishes the screen.
 */
abstract class AddFundsInstructionsViewModel : BaseViewModel(), WithFinishEvent {
    abstract val state: LiveData<State>
    abstract val generateReferenceEvent: LiveData<Unit>
    abstract val copiedEvent: LiveData<Unit>

    abstract fun start(standardizedAccountId: String, paymentChannelType: PaymentChannelType)
    abstract fun onGenerateReferenceClicked()
    abstract fun onCopyClicked()
    abstract fun onNavigateBack()

    data class State(val referenceInfo: ReferenceInfo, val instructionsText: SpannableString, val accountName: String)
}

/** Reads the account's reference on the channel from the server, or generates it there when the user asks. */
internal class AddFundsInstructionsViewModelImpl(
    private val fundingRepository: FundingRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val resourcesFactory: ResourcesFactory,
    private val clipboard: Clipboard,
    private val analytics: WalletAddFundsInstructionsAmplitudeAnalyticsImpl,
) : AddFundsInstructionsViewModel() {

    override val state = MutableLiveData<State>()
    override val generateReferenceEvent = SingleLiveEvent<Unit>()
    override val copiedEvent = SingleLiveEvent<Unit>()
    override val finishEvent = SingleLiveEvent<Unit>()

    private lateinit var standardizedAccountId: String
    private lateinit var paymentChannelType: PaymentChannelType

    override fun start(standardizedAccountId: String, paymentChannelType: PaymentChannelType) {
        this.standardizedAccountId = standardizedAccountId
        this.paymentChannelType = paymentChannelType
        load(fundingRepository.addFundsReference(standardizedAccountId, paymentChannelType))
    }

    override fun onGenerateReferenceClicked() =
        load(fundingRepository.generateAddFundsReference(standardizedAccountId, paymentChannelType))

    override fun onCopyClicked() {
        val referenceNumber = state.value?.referenceInfo?.referenceNumber ?: return
        clipboard.copyText(referenceNumber)
        analytics.trackCopyAccountNumber()
        copiedEvent.call()
    }

    override fun onNavigateBack() = finishEvent.call()

    private fun load(reference: Single<Result<AddFundsReference, FailureType>>) {
        reference
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commonFailureRxObserver({ show(it.value) }, { finishEvent.call() }))
            .trackDisposable()
    }

    // No reference yet: the user is offered to generate one.
    private fun show(reference: AddFundsReference) {
        val referenceNumber = reference.referenceNumber ?: return generateReferenceEvent.call()
        state.value = State(
            ReferenceInfo(referenceNumber, resourcesFactory.addFundsInstructionSteps()),
            resourcesFactory.addFundsInstructionsText(paymentChannelType),
            reference.accountName,
        )
    }
}
