/*
 * Declares the suspend endpoints that the SDUI data source calls. One sends a payment-instructions
 * request DTO, and two fetch a component or a screen by name.
 */
package co.fentetia.sdui.data.network

import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import co.fentetia.sdui.data.network.response.GetComponentDataResponse
import co.fentetia.sdui.data.network.response.GetComponentsResponseGeneric
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.o_2
import app.annotations.s_2

interface SDUIApiService {

    @o_2("sdui/component/PaymentInstructionsDetails")
    suspend fun fetchPaymentInstructionDetails(
        @a_2
        request: GetPaymentInstructionDetailsDataRequestDTO
    ): GetComponentDataResponse

    /**
     * componentName fills {component} in the path; the remote data source passes
     * ComponentType.urlPath here.
     */
    @f_2("sdui/component/{component}")
    suspend fun fetchComponent(
        @s_2("component") componentName: String
    ): GetComponentDataResponse

    /**
     * screenName fills {screen}; the remote data source passes SDUIScreen.pathParam and unwraps
     * the data field.
     */
    @f_2("sdui/screen/{screen}")
    suspend fun fetchScreen(
        @s_2("screen") screenName: String
    ): GetComponentsResponseGeneric
}
