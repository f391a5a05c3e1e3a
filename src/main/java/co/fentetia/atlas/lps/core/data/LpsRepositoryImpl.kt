package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.toDomainMoney
import co.fentetia.atlas.lps.core.data.network.mapper.toMoney
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateUtils
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class LpsRepositoryImpl(
    internal val networkApi: LpsCoreNetworkApi,
    internal val ioDispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas() {

    private val projectedFeesMapper = ProjectedFeesMapper()
    private val guaranteedLimitMapper = GuaranteedLimitMapper()
    private val loanCountMapper = LoanCountMapper()

    suspend fun getGuaranteedLimit(accountId: Long) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = { networkApi.getGuaranteedLimit(accountId) }
        ).mapDataOrDefineError(guaranteedLimitMapper)

    suspend fun getLoanCount(
        userId: Long,
        accountStatus: String,
        externalStatus: List<String>
    ) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = {
                networkApi.getLoanCount(
                    userId,
                    true,
                    false,
                    true,
                    accountStatus,
                    externalStatus
                )
            }
        ).mapDataOrDefineError(loanCountMapper)

    suspend fun getOffers(
        accountId: Long,
        amount: Money,
        dueDate: Date,
        cycleCount: Int?
    ) =
        safeApiCall(
            dispatcher = ioDispatcher,
            call = {
                networkApi.getOffers(
                    accountId,
                    amount.minorUnitAmount.toInt(),
                    DateUtils.formatDate("yyyy-MM-dd", dueDate),
                    cycleCount
                )
            }
        )

    /**
     * Declared inner so it shares the repository's single projectedFeesMapper and its flag.
     */
    inner class ProjectedFeesDataMapper(
        private val productType: ProductType
    ) : DataToDomainMapper<ProjectedFeesResponse, List<ProjectedFee>> {
        override fun mapDataToDomain(input: ProjectedFeesResponse): List<ProjectedFee> {
            val mapper = projectedFeesMapper
            val data = input.data
            try {
                if (data == null) {
                    throw IllegalArgumentException("ProjectedFees data is null")
                }
                // One-draw products must carry a fixed interest rate when the mapper's flag is on
                val isFixedInterestRateRequired =
                    mapper.isFixedInterestRateEnabled && productType == ProductType.ONE_DRAW
                // A null days list yields an empty result, while a null data block throws instead.
                // With no days, none of the per-day checks below run.
                return data.days?.map { day ->
                    val isoCode = day.dayInterest?.isoCode
                        ?: throw IllegalArgumentException("isoCode should not be null")
                    val date = mapper.dateStringMapper.toDate(day.date)
                    // Response-level rates are read for every day and default to 0.0 when missing.
                    val interestRate = data.interestRate ?: 0.0
                    // When the fixed rate is required, a missing value aborts the mapping.
                    // Otherwise it falls back to 0.0 like the other rates.
                    val fixedInterestRate = if (isFixedInterestRateRequired) {
                        (day.fixedInterestRate
                            ?: throw IllegalArgumentException("fixedInterestRate is required")).toDouble()
                    } else {
                        day.fixedInterestRate ?: 0.0
                    }
                    val taxOnInterestRate = data.taxOnInterestRate ?: 0.0
                    val taxOnProcessingFeeRate = data.taxOnProcessingFeeRate ?: 0.0
                    val totalInterest = day.totalInterest.toMoney(isoCode)
                    val dayInterest = day.dayInterest.toMoney(isoCode)
                    val dayTaxOnInterest = day.dayTaxOnInterest.toMoney(isoCode)
                    val totalBalance = day.totalBalance.toMoney(isoCode)
                    val totalProcessingFee = day.totalProcessingFee.toMoney(isoCode)
                    val processingFeeRate = data.processingFeeRate ?: 0.0
                    val lateFeeRate = data.lateFeeRate ?: 0.0
                    val monthlyEffectiveInterestRate = data.monthlyEffectiveInterestRate ?: 0.0
                    // Checked inside the loop, so it fails on the first day but is never checked
                    // when days is empty.
                    val contractualDueDate = data.contractualDueDate
                        ?: throw IllegalArgumentException("lastInterestDate should not be null")
                    val totalTaxOnInterest = day.totalTaxOnInterest.toMoney(isoCode)
                    val totalTaxOnProcessingFee = day.totalTaxOnProcessingFee.toMoney(isoCode)
                    val totalTaxOnLateFee = day.totalTaxOnLateFee.toMoney(isoCode)
                    val nonCashCreditsAvailable =
                        data.nonCashCreditsAvailable?.totalAmount.toMoney(isoCode)
                    // Stays null when absent and is not built from isoCode, unlike the other
                    // amounts.
                    val totalPrincipal = day.totalPrincipal?.toDomainMoney()
                    val selectableDueDate = day.selectableDueDate ?: false
                    ProjectedFee(
                        date,
                        totalInterest,
                        dayInterest,
                        dayTaxOnInterest,
                        interestRate,
                        fixedInterestRate,
                        taxOnInterestRate,
                        taxOnProcessingFeeRate,
                        processingFeeRate,
                        totalProcessingFee,
                        lateFeeRate,
                        contractualDueDate,
                        monthlyEffectiveInterestRate,
                        totalBalance,
                        totalTaxOnInterest,
                        totalTaxOnProcessingFee,
                        totalTaxOnLateFee,
                        nonCashCreditsAvailable,
                        totalPrincipal,
                        selectableDueDate
                    )
                } ?: emptyList()
            } catch (e: Exception) {
                // Every failure above, including the explicit null checks, surfaces as
                // InvalidResponseException; only the cause's message is carried over, not the
                // exception itself.
                throw InvalidResponseException("There was an error mapping ProjectedFees: ${e.message}")
            }
        }
    }
}
