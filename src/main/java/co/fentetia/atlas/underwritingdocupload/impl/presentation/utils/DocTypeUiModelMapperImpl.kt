/*
 * Maps each document type to a string resource id and wraps the id in ResourceDisplayText, so
 * callers get a label model rather than a literal string. Anvil binds it as DocTypeUiModelMapper
 * in ActivityScope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.utils

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class DocTypeUiModelMapperImpl @Inject constructor() : DocTypeUiModelMapper {
    override fun toDisplayText(docType: UnderwritingDocumentType): ResourceDisplayText {
        // The when is an expression with no else branch, so it must cover every
        // UnderwritingDocumentType, and a new type fails compilation here until it gets a label.
        val textResource = when (docType) {
            UnderwritingDocumentType.BANK_STATEMENT -> R.string.underwriting_doc_upload_selection_bank_account_statement
            UnderwritingDocumentType.PROOF_OF_ADDRESS -> R.string.underwriting_doc_upload_selection_address_proof
            UnderwritingDocumentType.PROOF_OF_INCOME -> R.string.underwriting_doc_upload_selection_income_proof
            UnderwritingDocumentType.E_WALLET -> R.string.underwriting_doc_upload_selection_e_wallet
        }
        // Example: PROOF_OF_INCOME yields ResourceDisplayText wrapping
        // underwriting_doc_upload_selection_income_proof.
        return ResourceDisplayText(textResource)
    }
}
