package co.fentetia.kyc.domain

import co.fentetia.common.core.domain.models.Product

/**
 * Sends one KYC photo again (no file held it; written from the upload retry screen, which calls it
 * and does not observe the outcome).
 */
interface ImageUploader {
    fun upload(type: ImageType, localFileUri: String, product: Product)
}
