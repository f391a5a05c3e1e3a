package ko

/**
 * What the server answers to a KYC photo upload (no file held it; written from the upload response that
 * [ps.ImageUploadMapper] maps): the stored image's address and the liveness check's status and error.
 */
data class KycImageUploadResult(
    val imageUrl: String?,
    val livenessStatus: String?,
    val livenessError: String?,
)
