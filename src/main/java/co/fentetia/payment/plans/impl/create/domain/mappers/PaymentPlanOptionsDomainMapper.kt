/*
 * Turns a payment plan options response into a PaymentPlanOptions domain model, throwing
 * IllegalArgumentException when a required top-level field is missing or the product type is not
 * recognised. Every date string goes through parseDate, which uses one yyyy-MM-dd formatter held
 * by the instance. Plan options are grouped by their parsed first payment date and then by
 * frequency. Each installment becomes a PlanOption that carries its group's date and the top-level
 * product id and type. Late fee data and an optional waiver are mapped alongside the plan options.
 */
package co.fentetia.payment.plans.impl.create.domain.mappers

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.domain.models.FrequencyOptions
import co.fentetia.payment.plans.domain.models.InstallmentDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.domain.models.Waiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentPlanOptionsDomainMapper : DataToDomainMapper<PaymentPlanOptionsResponseDto, PaymentPlanOptions> {

    /**
     * The pattern has only year, month and day, so parsed dates fall at midnight in the default
     * time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Also passed by reference as ::parseDate for the nested date fields. A string whose start
     * does not match the pattern makes SimpleDateFormat.parse throw ParseException.
     */
    fun parseDate(dateString: String): Date {
        return dateFormat.parse(dateString) 
            ?: throw IllegalArgumentException("Date parsing failed for: $dateString")
    }

    /**
     * Required fields are checked in the order balance, due date, product id, product type, so the
     * first missing one decides the exception message.
     */
    override fun mapDataToDomain(input: PaymentPlanOptionsResponseDto): PaymentPlanOptions {
        val response = input.data 
            ?: throw IllegalArgumentException("PaymentPlanOptionsResponse data is null")

        val balance = response.balance?.toMoneyAmount() ?: throw IllegalArgumentException("Balance is null")
        val dueDate = parseDate(response.dueDate ?: throw IllegalArgumentException("Due date is null"))
        val productId = response.productId ?: throw IllegalArgumentException("Product ID is null")
        // Compares the raw string with each type's productName. Only these three types are
        // accepted, and any other value throws.
        val productType = when (response.productType) {
            ProductType.LOAN.productName -> ProductType.LOAN
            ProductType.INSTALLMENTS.productName -> ProductType.INSTALLMENTS
            ProductType.ONE_DRAW.productName -> ProductType.ONE_DRAW
            else -> throw IllegalArgumentException("Unknown product type: ${response.productType}")
        }

        // Has one entry per plan option in response order. A plan option without a first payment
        // date throws IllegalArgumentException from requireNotNull.
        val firstPaymentDateOptions = response.planOptions?.map {
            requireNotNull(it.firstPaymentDate).let(::parseDate)
        } ?: emptyList()

        // Plan options grouped by first payment date, then by frequency
        val frequencyOptionsMap = response.planOptions
            ?.groupBy { parseDate(requireNotNull(it.firstPaymentDate)) }
            ?.mapValues { entry ->
                val date = entry.key ?: throw IllegalArgumentException("First payment date is null")
                val planOptions = entry.value
                // Flattens the frequency options of every plan option that shares this date into
                // one list, so those plan options feed the same frequency groups.
                val frequencyOptionsList = planOptions
                    .flatMap { planOptionResponse ->
                        val planFrequencyOptions = planOptionResponse.planFrequencyOptions ?: emptyList()
                        planFrequencyOptions
                    }
                // A null frequency falls back to UNKNOWN. A non-null string that matches no enum
                // constant exactly, including by case, throws from valueOf.
                val installmentOptionsByFrequency = frequencyOptionsList
                    .groupBy { frequencyOptionResponse ->
                        val frequency = frequencyOptionResponse.frequency
                            ?.let { PaymentPlanFrequency.valueOf(it) }
                            ?: PaymentPlanFrequency.UNKNOWN
                        frequency
                    }
                    .mapValues { (frequency, frequencyOptions) ->
                        frequencyOptions.flatMap { option ->
                            option.installments?.map { installment ->
                                PlanOption(
                                    frequency = frequency,
                                    installmentAmount = requireNotNull(installment.installmentAmount?.toMoneyAmount()) { "Installment amount is null" },
                                    numOfInstallments = requireNotNull(installment.numOfInstallments?.toInt()) { "Number of installments is null" },
                                    totalDue = requireNotNull(installment.totalDue?.toMoneyAmount()) { "Total due is null" },
                                    dueDate = date,
                                    productId = productId,
                                    productType = productType,
                                    installmentDetails = installment.installmentDetails?.map { detail ->
                                        InstallmentDetail(
                                            amount = requireNotNull(detail.amount?.toMoneyAmount()) { "Installment detail amount is null" },
                                            dueDate = requireNotNull(detail.date?.let(::parseDate)) { "Installment detail date is null" },
                                        )
                                    } ?: emptyList()
                                )
                            } ?: emptyList()
                        }
                    }
                // For two plan options on date A that hold 2 and 3 installments with the same
                // frequency F, entry A maps F to 5 PlanOptions, all with dueDate A.
                FrequencyOptions(installmentOptionsByFrequency = installmentOptionsByFrequency)
            } ?: emptyMap()


        // A null list stays null here instead of becoming empty, unlike the plan option
        // collections above.
        val lateFeeDatesParsed = response.lateFeeDates?.map(::parseDate)
        val balanceWithMissedLateFees = response.balanceOnLateFeeDate?.toMoneyAmount()

        // A waiver that is present must carry all three fields, or mapping throws. An absent
        // waiver maps to null.
        val waiver = response.waiver?.let {
            Waiver(
                offerBalance = requireNotNull(it.offerBalance?.toMoneyAmount()) { "Waiver offer balance is null" },
                expirationDate = requireNotNull(it.expirationDate?.let(::parseDate)) { "Waiver expiration date is null" },
                waiverAmount = requireNotNull(it.waiverAmount?.toMoneyAmount()) { "Waiver amount is null" }
            )
        }

        // availableDates keeps duplicate dates while the map keys are distinct. For dates [A, B,
        // A], the list is [A, B, A] and the keys are {A, B}. selectedDate is the first date in
        // response order, or the due date when there are no plan options.
        return PaymentPlanOptions(
            balance = balance,
            dueDate = dueDate,
            productId = productId,
            productType = productType,
            availableDates = firstPaymentDateOptions,
            installmentOptions = frequencyOptionsMap,
            selectedDate = firstPaymentDateOptions.firstOrNull() ?: dueDate,
            lateFeeDates = lateFeeDatesParsed,
            balanceOnLateFeeDate = balanceWithMissedLateFees,
            waiver = waiver
        )
    }
}
