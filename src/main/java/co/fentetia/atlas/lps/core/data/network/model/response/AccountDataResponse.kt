/*
 * Holds one account's data as read from a JSON response body through Gson, which fills each
 * property from the key named in its SerializedName annotation. Every property is nullable and
 * defaults to null, so a key missing from the JSON leaves that value null, and callers must check
 * each one before use. Money values arrive as nested AmountWithIsoCodeResponse objects, while
 * alerts, application tasks, the draw request and the user state are nested types of their own.
 * Some timestamps are kept as raw strings and others are parsed into Date, so the two groups are
 * read differently.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.lps.core.data.network.model.response.Alerts

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use to build the object before setting its fields. The Date fields are parsed
 * with the date handling of the Gson instance in use, and under Gson's default date adapter a
 * string it cannot parse raises an error rather than giving null. The last property has no
 * annotation, so under Gson's default naming it is matched by its own field name,
 * guaranteedPriorLoanLimit.
 */
data class AccountDataResponse(

    @field:SerializedName("accountId")
    val accountId: Long? = null,

    @field:SerializedName("productId")
    val productId: Int? = null,

    @field:SerializedName("productType")
    val productType: String? = null,

    @field:SerializedName("userId")
    val userId: Long? = null,

    @field:SerializedName("accountStatus")
    val accountStatus: String? = null,

    @field:SerializedName("creditLimit")
    val creditLimit: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("availableAmount")
    val availableAmount: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("principalBalance")
    val principalBalance: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("payoffAmount")
    val payoffAmount: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("maxPayoffAmount")
    val maxPayoffAmount: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("drawCount")
    val drawCount: Int? = null,

    @field:SerializedName("createdOn")
    val createdOn: String? = null,

    @field:SerializedName("submittedOn")
    val submittedOn: String? = null,

    @field:SerializedName("approvedOn")
    val approvedOn: String? = null,

    @field:SerializedName("declinedOn")
    val declinedOn: String? = null,

    @field:SerializedName("rejectedOn")
    val rejectedOn: String? = null,

    @field:SerializedName("dueOn")
    val dueOn: Date? = null,

    @field:SerializedName("lateFeeOn")
    val lateFeeOn: Date? = null,

    @field:SerializedName("lastRepaymentOn")
    val lastRepaymentOn: Date? = null,

    @field:SerializedName("lastInterestAccrualDate")
    val lastInterestAccrualDate: Date? = null,

    @field:SerializedName("closedOn")
    val closedOn: String? = null,

    @field:SerializedName("lateFeeRate")
    val lateFeeRate: Double? = null,

    @field:SerializedName("interestRate")
    val interestRate: Double? = null,

    @field:SerializedName("interestPerDay")
    val interestPerDay: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("taxRate")
    val taxRate: Double? = null,

    @field:SerializedName("alerts")
    val alerts: List<Alerts>? = null,

    @field:SerializedName("applicationTasks")
    val applicationTasks: List<ApplicationTask>? = null,

    @field:SerializedName("drawRequest")
    val drawRequest: DrawRequestResponse? = null,

    @field:SerializedName("canReapply")
    val canReapply: Boolean? = null,

    @field:SerializedName("canReapplyAfter")
    val canReapplyAfter: Date? = null,

    @field:SerializedName("userState")
    val userState: UserState? = null,

    @field:SerializedName("interestBalance")
    val interestBalance: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("taxBalance")
    val taxBalance: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("feeBalance")
    val feeBalance: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("userAgreementId")
    val userAgreementId: Long? = null,

    @field:SerializedName("lastDrawOn")
    val lastDrawOn: Date? = null,

    @field:SerializedName("loanPurposeSurveyUrl")
    val loanPurposeSurveyUrl: String? = null,

    @field:SerializedName("processingFeeRate")
    val processingFeeRate: Double? = null,

    @field:SerializedName("processingFeeBalance")
    val processingFeeBalance: AmountWithIsoCodeResponse? = null,

    @field:SerializedName("minimumDrawAmount")
    val minimumDrawAmount: AmountWithIsoCodeResponse? = null,

    val guaranteedPriorLoanLimit: AmountWithIsoCodeResponse? = null
) : ResponseDataAtlas
