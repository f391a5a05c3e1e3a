package co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** Default implementation for mapping consent review domain data into UI models. */
@ContributesBinding(ActivityScope::class, boundType = DocumentConsentReviewUiModelMapper::class)
class DocumentConsentReviewUiModelMapperImpl @Inject constructor() :
    DocumentConsentReviewUiModelMapper
