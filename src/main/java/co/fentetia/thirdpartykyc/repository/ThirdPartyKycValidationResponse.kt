/*
 * Response body whose optional data holds a success flag and a nullable error message.
 */
package co.fentetia.thirdpartykyc.repository

data class ThirdPartyKycValidationResponse(
    val data: ValidationData?,
) {
    data class ValidationData(
        val success: Boolean,
        val errorMessage: String?,
    )
}
