/*
 * Builds UploadDocumentUseCaseImpl by hand. Each get call fetches a repository from
 * documentRepoImplProvider and passes it to newInstance, so every call yields a new use case.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl_Factory
import ns.d_2

class UploadDocumentUseCaseImpl_Factory(val documentRepoImplProvider: DocumentRepoImpl_Factory) :
    d_2<UploadDocumentUseCaseImpl> {
    override fun get(): UploadDocumentUseCaseImpl = UploadDocumentUseCaseImpl_Factory.newInstance(documentRepoImplProvider.get())

    companion object {
        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(documentRepo: DocumentRepo): UploadDocumentUseCaseImpl = UploadDocumentUseCaseImpl(documentRepo)
    }
}
