/*
 * Runs the KYC screen where the user picks an ID type. initialize stores the view and activity
 * data and shows the ID types allowed for the product. Picking a type sends the change to the
 * server through KycDataSource. On success it records analytics and opens the ID number screen.
 * Failures are routed by exception type. initialize must run before anything else, because data is
 * lateinit.
 */
package co.fentetia.kyc.selectid.presentation

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.talakyc.KycDataSource
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeMapper
import co.fentetia.kyc.inputid.presentation.models.KycInputIdActivityData
import co.fentetia.kyc.selectid.presentation.analytics.KycSelectIdAmplitudeAnalytics
import co.fentetia.kyc.selectid.presentation.models.KycSelectIdActivityData
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTypeToAmplitudeEventMapper
import co.fentetia.navigation.kyc.inputid.KycInputIdActivityNavigator
import co.fentetia.shared.rx.progress.withProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KycSelectIdPresenter @Inject constructor(
    view: KycSelectIdView,
    private val kycInputIdActivityNavigator: KycInputIdActivityNavigator,
    private val analytics: KycSelectIdAmplitudeAnalytics,
    private val kycTypeToAmplitudeEventMapper: KycTypeToAmplitudeEventMapper,
    private val dataSource: KycDataSource,
    private val serverNameToKycIdMapper: KycIdTypeMapper,
    private val errorNavigator: ErrorNavigator
) : LifecycleStopAwareRxPresenter<KycSelectIdView>(view), KycSelectIdPresenterContract {

    /**
     * Set only by initialize; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var data: KycSelectIdActivityData

    /**
     * initialize replaces this, so later calls reach the view passed there.
     */
    var view: KycSelectIdView = view

    /**
     * Holds the last type sent to the server, so the network-error retry repeats the same request.
     */
    private var selectedIdType: KycIdType? = null

    /**
     * This when is an expression with no else branch, so these two branches must cover every
     * Product value.
     */
    private val idTypesForProduct: List<KycIdType>
        get() = when (data.product) {
            Product.WALLET -> KycIdTypeLists.walletIdTypes
            Product.LOANS -> loanIdTypes
        }

    private val loanIdTypes: MutableList<KycIdType>
        get() {
            return KycIdTypeLists.loanIdTypes.also {
                // Philhealth and Tin are added to the loan types only when the activity data
                // enables experimental IDs.
                if (data.experimentalIdEnabled) {
                    it.add(KycIdType.Philhealth)
                    it.add(KycIdType.Tin)
                }
            }
        }

    override fun initialize(view: KycSelectIdView, data: KycSelectIdActivityData) {
        this.view = view
        this.data = data

        view.showPossibleIdTypes(idTypesForProduct)
    }

    override fun onIdTypeSelected(type: KycIdType) {
        // The ID number screen that follows asks for confirmation; the server change starts here.
        changeKycId(type)
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onIdConfirmed(confirmedId: KycIdType) {
        // The ID number screen confirmed the number for this type: it becomes this screen's result.
        view.returnConfirmedId(confirmedId)
    }

    override fun changeKycId(item: KycIdType) {
        selectedIdType = item
        val serverIdName = serverNameToKycIdMapper.map(item)

        // The request runs on the IO scheduler, and its result arrives on the Android main thread,
        // where the view and navigation calls happen.
        val request = dataSource.changeKycId(serverIdName, data.product)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Success opens the ID number screen for this same type; any error goes to handleError.
        val subscription = request.withProgressIndicator(view)
            .subscribe({ navigateToInputId(item) }, { onChangeIdError(it) })

        // Registered with the base presenter so it can dispose of the subscription.
        trackDisposable(subscription)
    }

    private fun navigateToInputId(item: KycIdType) {
        // Analytics are recorded only after the server accepts the change.
        analytics.trackIdType(kycTypeToAmplitudeEventMapper.map(item))

        val inputIdData = KycInputIdActivityData(
            item,
            data.product
        )
        kycInputIdActivityNavigator.navigateTo(inputIdData)
    }

    private fun onChangeIdError(e: Throwable) {
        handleError(e)
    }

    private fun handleError(error: Throwable) {
        // For example, a NetworkErrorException after picking Tin shows the network error screen,
        // and its retry calls changeKycId(Tin) again.
        when (error) {
            is BadResponseException -> view.showError(error.message)
            is NetworkErrorException -> {
                errorNavigator.showNetworkError {
                    // If no type was ever stored, the retry returns without sending anything.
                    val type = selectedIdType ?: return@showNetworkError
                    changeKycId(type)
                }
            }
            else -> {
                Logger.e(this, error)
                errorNavigator.showGenericError()
            }
        }
    }
}
