package co.fentetia.wallet.addfunds.data.network

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionResponseMapper
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsResponse
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddWalletReference
import co.fentetia.wallet.addfunds.reference.data.network.model.FundCardDetails
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.walletcore.funding.data.network.api.FundingService
import funding.FundingRepository

/**
 * The wallet's funding over [FundingService] (written from the add funds screens' calls): an M-Pesa request's answer
 * becomes its reference, the status that the server gives it; the funding options become payment channels; the fund
 * card's details become its reference code (none given reads as empty).
 */
class FundingDataSource(
    private val fundingService: FundingService,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker), FundingRepository, co.fentetia.walletmodule.addfunds.data.FundingRepository {

    private val mPesaReferenceMapper = object : DataToDomainMapper<MPesaAddFundsResponse, MPesaAddWalletReference> {
        override fun mapDataToDomain(input: MPesaAddFundsResponse) = MPesaAddWalletReference(input.status.orEmpty())
    }

    override fun addMPesaFunds(request: MPesaAddFundsRequestData) =
        fundingService.addMPesaFunds(request).mapToResult(mPesaReferenceMapper)

    override fun getFundingOptions() = fundingService.getFundingOptions().mapToResult(FundingOptionResponseMapper())

    override fun fundCardReference() = fundingService.getFundCardReference().mapToResult(object : DataToDomainMapper<FundCardDetails, FundCardReference> {
        override fun mapDataToDomain(input: FundCardDetails) = FundCardReference(input.referenceCode.orEmpty())
    })
}
