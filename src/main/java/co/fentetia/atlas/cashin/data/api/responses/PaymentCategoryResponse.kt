/*
 * Response model for the categories call. The shared envelope wraps PaymentCategoryData, whose
 * nullable types list holds each category's type, name, fee text and enabled flag.
 */
package co.fentetia.atlas.cashin.data.api.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PaymentCategoryResponse : BaseResponseAtlas<PaymentCategoryResponse.PaymentCategoryData>() {


    data class PaymentCategoryData(
        val types: List<CashInCategory>?,
    ) : ResponseDataAtlas

    data class CashInCategory(
        val type: String?,
        val name: String?,
        val fee: String?,
        val enabled: Boolean?
    )

}
