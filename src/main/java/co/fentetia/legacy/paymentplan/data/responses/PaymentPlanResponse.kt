/*
 * Server response whose typed content is a PaymentPlanResponseContent.
 */
package co.fentetia.legacy.paymentplan.data.responses

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class PaymentPlanResponse : BaseServerApiResponse<PaymentPlanResponseContent>()
