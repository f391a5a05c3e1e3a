package co.fentetia.wallet.addfunds.data.network

import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperKe
import co.fentetia.common.payments.domain.model.PaymentChannelCashOut
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionResponseMapper
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponseCashOut
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsResponse
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddWalletReference
import co.fentetia.wallet.addfunds.reference.data.network.model.AddFundsReferenceDetails
import co.fentetia.wallet.addfunds.reference.data.network.model.AddFundsReferenceRequest
import co.fentetia.wallet.addfunds.reference.data.network.model.FundCardDetails
import co.fentetia.wallet.addfunds.reference.domain.models.AddFundsReference
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.walletcore.funding.data.network.api.FundingService
import funding.FundingRepository

/**
 * The wallet's funding over [FundingService] (written from the add funds screens' calls): an M-Pesa request's answer
 * becomes its reference, the status that the server gives it; the funding options become payment channels; the fund
 * card's details become its reference code (none given reads as empty); a Philippine channel's reference is asked for
 * by the channel's option name. The cash-out channels are the Kenyan ones by their ids, each under its title; an id
 * that the app doesn't know is left out.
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

    override fun getFundingChannels() = fundingService.getFundingChannels().mapToResult(object : DataToDomainMapper<List<FundingOptionResponseCashOut>, List<PaymentChannelCashOut>> {
        override fun mapDataToDomain(input: List<FundingOptionResponseCashOut>) = input.mapNotNull { channel ->
            runCatching { PaymentChannelTypeMapperKe().toChannelType(channel.name, null) }.getOrNull()
                ?.let { PaymentChannelCashOut(type = it, name = channel.title.orEmpty()) }
        }
    })

    override fun fundCardReference() = fundingService.getFundCardReference().mapToResult(object : DataToDomainMapper<FundCardDetails, FundCardReference> {
        override fun mapDataToDomain(input: FundCardDetails) = FundCardReference(input.referenceCode.orEmpty())
    })

    private val addFundsReferenceMapper = object : DataToDomainMapper<AddFundsReferenceDetails, AddFundsReference> {
        override fun mapDataToDomain(input: AddFundsReferenceDetails) = AddFundsReference(input.referenceNumber, input.accountName.orEmpty())
    }

    private fun PaymentChannelType.optionName() = when (this) {
        is PaymentChannelType.Ph.EWallet -> FundingOptionTypeResponse.EWALLET
        is PaymentChannelType.Ph.EON.SevenEleven -> FundingOptionTypeResponse.EON_SEVEN_ELEVEN
        is PaymentChannelType.Ph.EON.UnionBank -> FundingOptionTypeResponse.EON_UNION_BANK
        else -> FundingOptionTypeResponse.BANK_TRANSFER_PH
    }.value

    override fun addFundsReference(standardizedAccountId: String, type: PaymentChannelType) =
        fundingService.getAddFundsReference(standardizedAccountId, type.optionName()).mapToResult(addFundsReferenceMapper)

    override fun generateAddFundsReference(standardizedAccountId: String, type: PaymentChannelType) =
        fundingService.generateAddFundsReference(AddFundsReferenceRequest(standardizedAccountId, type.optionName())).mapToResult(addFundsReferenceMapper)
}
