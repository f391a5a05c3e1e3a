package co.fentetia.imagecopression

/**
 * The largest width and height, in pixels, that an uploaded image keeps, and its JPEG quality
 * (0 to 100).
 */
data class ImageSizeConfig(
    val maxWidth: Long,
    val maxHeight: Long,
    val quality: Long
)
