/*
 * Drives the select-ID screen. It picks the ID types to list from the product, sends a chosen type
 * to the server, and on success records analytics and navigates with a KycInputIdActivityData
 * built from the type and product. initialize must run first: data is lateinit, and both the list
 * and the request read it. The last tapped type is kept in selectedIdType so a network-error retry
 * can resend it. A type confirmed elsewhere is passed straight back to the view.
 */
package co.fentetia.legacy.kyc.selectid.presentation

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.presentation.rx.withProgressIndicator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.kyc.domain.KycIdType
import co.fentetia.legacy.kyc.inputid.presentation.models.KycInputIdActivityData
import co.fentetia.legacy.kyc.selectid.presentation.analytics.KycSelectIdAmplitudeAnalytics
import co.fentetia.legacy.kyc.selectid.presentation.models.KycSelectIdActivityData
import co.fentetia.legacy.kyc.takereviewphoto.presentation.analytics.KycTypeToAmplitudeEventMapper
import ko.KycDataSource
import mo.KycInputIdActivityNavigator
import no.ServerNameToKycIdMapper
import javax.inject.Inject

class KycSelectIdPresenter @Inject constructor(
    override var view: KycSelectIdView,
    private val navigator: KycInputIdActivityNavigator,
    private val analytics: KycSelectIdAmplitudeAnalytics,
    private val kycTypeToAmplitudeEventMapper: KycTypeToAmplitudeEventMapper,
    private val dataSource: KycDataSource,
    private val serverNameToKycIdMapper: ServerNameToKycIdMapper,
    private val errorNavigator: ErrorNavigator,
) : LifecycleStopAwareRxPresenter<KycSelectIdView>(view), KycSelectIdPresenterContract {

    private lateinit var data: KycSelectIdActivityData
    private var selectedIdType: KycIdType? = null

    override fun initialize(view: KycSelectIdView, data: KycSelectIdActivityData) {
        this.view = view
        this.data = data

        // The list is recomputed on each access of idTypesForProduct, not cached.
        view.showPossibleIdTypes(idTypesForProduct)
    }

    private val idTypesForProduct: List<KycIdType>
        get() {
            // The when has no else branch, so a new Product value will not compile until it gets a
            // branch here. LOANS takes experimentalIdTypes, which starts from loansIdTypes().
            val idTypes = when (data.product) {
                Product.WALLET -> walletIdTypes()
                Product.LOANS -> experimentalIdTypes
            }

            return idTypes
        }

    private val experimentalIdTypes: List<KycIdType>
        get() {
            val idTypes = loansIdTypes()

            // With the flag on, Philhealth and then Tin are appended after the loans types. With
            // it off, the list from loansIdTypes() is returned as is.
            if (data.experimentalIdEnabled) {
                idTypes.add(KycIdType.Philhealth)
                idTypes.add(KycIdType.Tin)
            }

            return idTypes
        }

    /**
     * Called from the activity's result callback; the view then sets the result and finishes.
     */
    override fun confirmIdType(selectedIdType: KycIdType) = view.onIdTypeConfirmed(selectedIdType)

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onIdTypeSelected(idType: KycIdType) {
        // Stored before the request so the network-error retry below can resend this type.
        this.selectedIdType = idType

        // The type is mapped to its server name and sent with the product. The first final lambda
        // records and navigates, the second hands the throwable to handleError, and the result is
        // passed to trackDisposable.
        dataSource.changeKycId(
            serverNameToKycIdMapper.map(idType),
            data.product
        )
            .I(x90.a.c())
            .A(b90.a.a())
            .withProgressIndicator(view)
            .G(
                { recordSelectionAndNavigate(idType) },
                { e1 -> handleError(e1) }
            )
            .also { trackDisposable(it) }
    }

    private fun recordSelectionAndNavigate(idType: KycIdType) {
        // Analytics is recorded only after the server call succeeds, and before navigating.
        analytics.trackIdTypeSelected(kycTypeToAmplitudeEventMapper.map(idType))
        navigator.navigate(
            KycInputIdActivityData(
                idType,
                data.product
            )
        )
    }

    private fun handleError(e: Throwable) {
        // A BadResponseException shows its message, and the view falls back to a generic string
        // when that message is null. Any other exception type is logged and sent to the generic
        // error screen.
        when (e) {
            is BadResponseException -> view.showError(e.message)
            is NetworkErrorException -> {
                // Retries the last selection once the connection is back
                errorNavigator.navigateToNetworkError {
                    // The retry goes through onIdTypeSelected again, so a repeat failure takes
                    // this same path.
                    selectedIdType?.let { onIdTypeSelected(it) }
                }
            }
            else -> {
                Logger.error(this, e)
                errorNavigator.navigateToGenericError()
            }
        }
    }
}
