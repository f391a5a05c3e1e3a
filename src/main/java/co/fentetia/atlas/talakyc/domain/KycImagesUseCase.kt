package co.fentetia.atlas.talakyc.domain

/**
 * Declares no members. AtlasKycImagesUseCaseImpl is bound to this type.
 */
interface KycImagesUseCase {}
