package co.fentetia.atlas.talakyc.domain

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.dss.upload.DocumentUploader
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound app-wide as KycImagesUseCase and holds the uploader it was given.
 */
@ContributesBinding(scope = AppScope::class)
class AtlasKycImagesUseCaseImpl @Inject constructor(
    val documentUploader: DocumentUploader
) : KycImagesUseCase
