/*
 * Request payload naming an identification type together with a product. The product is converted
 * to its type string by ProductMapper at construction, and the two fields are serialized under
 * snake_case keys.
 */
package co.fentetia.legacy.webapi.requests;

import co.fentetia.common.core.domain.models.Product;
import co.fentetia.modules.api.models.mappers.ProductMapper;

import com.google.gson.annotations.SerializedName;

public class KycIdChangeData {

    @SerializedName("identification_type_name")
    private final String idName;

    @SerializedName("product_type")
    private final String productType;

    public KycIdChangeData(String idName, Product product) {
        this.idName = idName;
        this.productType = ProductMapper.toProductType(product);
    }
}
