/*
 * Lists each state of the document signing screen: fetching unsigned and signed documents,
 * signing, generating an upload link and uploading, each with success and failure outcomes. States
 * for a request in flight also implement LastAPICallState.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.ui.qes.LastAPICallState

internal sealed class AESScreenState {
    object EmptyState : AESScreenState()
    object FetchingSignedDocuments : AESScreenState(), LastAPICallState
    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState
    object SignedDocumentsFetched : AESScreenState()
    object UnsignedDocumentsFetched : AESScreenState()
    object FetchingUnsignedDocumentsFailed : AESScreenState()
    object FetchingSignedDocumentsFailed : AESScreenState()
    object SigningDocument : AESScreenState(), LastAPICallState
    object SigningSuccess : AESScreenState()
    object SigningFailed : AESScreenState()
    object GeneratingUploadLink : AESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess : AESScreenState()
    object GeneratingUploadLinkFailed : AESScreenState()

    object UploadDocument : AESScreenState()
    object UploadingDocument : AESScreenState(), LastAPICallState
    object UploadingSuccess : AESScreenState()
    object UploadingFailed : AESScreenState()

    /**
     * Of this class's states, only the five in-flight ones implement LastAPICallState, so the
     * interrupted request is one of those.
     */
    class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()
}
