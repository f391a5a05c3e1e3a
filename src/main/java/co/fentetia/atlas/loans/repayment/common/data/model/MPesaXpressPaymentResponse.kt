/*
 * Payment reply built on BaseResponseAtlas, typed by the nested data class.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class MPesaXpressPaymentResponse : BaseResponseAtlas<MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData>() {
    /**
     * Carries back only an id and implements ResponseDataAtlas so it can be the base response's
     * data type.
     */
    data class MPesaXpressPaymentResponseData(
        val id: Long
    ) : ResponseDataAtlas
}
