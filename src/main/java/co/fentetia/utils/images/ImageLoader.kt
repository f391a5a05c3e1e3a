package co.fentetia.utils.images

/**
 * Abstraction over image loading SDKs
 */
interface ImageLoader
