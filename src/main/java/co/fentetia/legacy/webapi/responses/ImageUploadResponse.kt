package co.fentetia.legacy.webapi.responses

/**
 * Server response for image upload.
 * This should not leak to outside of WebApi internals.
 */
class ImageUploadResponse : BaseServerApiResponse<ImageUploadResponseData>()
