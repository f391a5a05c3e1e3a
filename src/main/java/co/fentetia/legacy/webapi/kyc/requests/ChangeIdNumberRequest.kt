/*
 * Request holding the app info and an identification number payload, whose fields Gson writes
 * under the annotated snake_case keys.
 */
package co.fentetia.legacy.webapi.kyc.requests

import co.fentetia.common.core.domain.models.Product
import co.fentetia.modules.api.models.mappers.ProductMapper.toProductType
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName

class ChangeIdNumberRequest(appInfo: AppInfoData, data: IdNumberData?)
    : BaseServerApiRequest<ChangeIdNumberRequest.IdNumberData>(appInfo, data) {

    data class IdNumberData(
            @SerializedName("identification_number") val idNumber: String,
            @SerializedName("identification_type_name") val idType: String?,
            @SerializedName("product_type") val product: String) {
        companion object {
            /**
             * The ID type's server name may be null, and the Product is turned into a string by
             * toProductType so that the payload can carry it.
             */
            fun fromUserId(idNumber: String, serverName: String?, product: Product) =
                    IdNumberData(idNumber, serverName, toProductType(product))
        }
    }

}
