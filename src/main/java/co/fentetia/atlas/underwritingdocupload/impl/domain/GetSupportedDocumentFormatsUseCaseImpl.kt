/*
 * Returns a fixed list of two MIME types, PDF and any image, bound as
 * GetSupportedDocumentFormatsUseCase in ActivityScope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class GetSupportedDocumentFormatsUseCaseImpl
constructor(
) : GetSupportedDocumentFormatsUseCase {

    // The preview shows PDF pages and photos.
    override fun invoke(): List<String> = listOf("application/pdf", "image/*")
}
