/*
 * Fetches payment plan options, calculates a plan's detail for a chosen option, and submits a
 * plan. Each call runs the remote data source on the injected IO dispatcher and turns the response
 * into a RequestResult through one of the domain mappers. A successful detail result has the
 * chosen PlanOption attached, and createPaymentPlan requires that option. A detail must therefore
 * come through getPaymentPlanDetail, or have planOption set some other way, before it can be
 * created.
 */
package co.fentetia.payment.plans.impl.create.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.PlanInstallment
import co.fentetia.payment.plans.domain.PaymentPlanRepo
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import com.squareup.anvil.annotations.ContributesBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Bound as PaymentPlanRepo in ActivityScope, so injection sites asking for the interface receive
 * this class.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentPlanRepo::class)
class PaymentPlanRepoImpl @Inject constructor(
    private val remoteDataSource: PaymentPlanRemoteDataSource,
    private val optionsMapper: PaymentPlanOptionsDomainMapper,
    private val createRequestMapper: CreatePaymentPlanRequestMapper,
    private val detailMapper: PaymentPlanDetailDomainMapper,
    private val createResultMapper: CreatePaymentResultDomainMapper,
    private val ioDispatcher: CoroutineDispatcher
) : PaymentPlanRepo, CoroutineBaseRepo() {

    override suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptions> =
        withContext(ioDispatcher) {
            val result = remoteDataSource.getPaymentPlanOptions()
            // Converting the response, and any error, into a RequestResult is left to
            // mapDataOrDefineError with optionsMapper.
            result.mapDataOrDefineError(optionsMapper)
        }

    override suspend fun getPaymentPlanDetail(option: PlanOption): RequestResult<PaymentPlanDetail> =
        withContext(ioDispatcher) {
            // A null amount falls back to 0, so the calculation request still goes out, with a
            // zero balance, instead of failing.
            val totalDue = option.totalDue.toMoneyAmountData().amount ?: 0
            // A new formatter is built on every call, using the device's default locale and a
            // zero-padded year-month-day pattern.
            val dueDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(option.dueDate)
            // frequencyDays takes the enum's ordinal and frequencyOption takes its name, both from
            // the same frequency value.
            val body = CalculatePaymentPlanRequestDto(
                balance = totalDue,
                firstPaymentDate = dueDate,
                frequencyDays = option.frequency.ordinal,
                frequencyOption = option.frequency.name,
                numOfInstallments = option.numOfInstallments
            )

            remoteDataSource.getPaymentPlanDetail(body).mapDataOrDefineError(detailMapper)
                .also { result ->
                    if (result is RequestResult.Success) {
                        // Attaching the option here is what lets createPaymentPlan read it back
                        // later; error results are returned unchanged.
                        result.data.planOption = option
                    }
                }
        }

    override suspend fun createPaymentPlan(detail: PaymentPlanDetail): RequestResult<Boolean> =
        withContext(ioDispatcher) {
            // Throws IllegalArgumentException with this message when planOption is null, for
            // example on a detail that did not pass through getPaymentPlanDetail's success path.
            val planOption = requireNotNull(detail.planOption) {
                "Plan option is null"
            }

            // Installments keep their order, and each due date is formatted with the same pattern
            // as the calculate request.
            val installments = detail.installments.map { installmentDetail ->
                val totalDue = installmentDetail.amount.toMoneyAmountData()
                val date = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(installmentDetail.dueDate)

                PlanInstallment(totalDue, date)
            }

            // Frequency and product fields come from the stored plan option, not from the detail's
            // own data.
            val body = CreatePaymentPlanRequestDto(
                frequencyOption = planOption.frequency.name,
                planInstallments = installments,
                productId = planOption.productId,
                productType = planOption.productType.productName

            )

            // The Boolean result is whatever createResultMapper produces from the create response.
            return@withContext remoteDataSource.createPaymentPlan(body)
                .mapDataOrDefineError(createResultMapper)
        }
}
