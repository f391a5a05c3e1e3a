package co.fentetia.utils.images

/**
 * Abstraction over image loading SDKs
 */
interface ImageLoader {
    /** Loads the image at [uri], showing [placeholderRes] until it arrives; the callback hears how it goes. */
    fun loadImage(uri: String?, placeholderRes: Int, callback: ImageLoadCallback)

    /** Loads the image at [url]; the callback hears its start and the loaded image. */
    fun loadImage(url: String, callback: ImageLoadCallback)
}
