/*
 * Lists the QES screen's states for fetching signed and unsigned documents, signing, generating an
 * upload link and uploading. Most steps come as an in-progress object with a matching failed
 * outcome and a matching success outcome.
 */
package com.telrofen.welcome_sdk.ui.qes

sealed class QESScreenState {
    /**
     * In this hierarchy, only the five in-progress objects implement LastAPICallState, so this
     * holds whichever call was underway when the connection was lost.
     */
    class NoInternetConnection(val lastAPICall: LastAPICallState) : QESScreenState()
    object EmptyState : QESScreenState()
    object FetchingSignedDocuments : QESScreenState(), LastAPICallState
    object FetchingSignedDocumentsFailed : QESScreenState()
    object SignedDocumentsFetched : QESScreenState()
    object FetchingUnsignedDocuments : QESScreenState(), LastAPICallState
    object FetchingUnsignedDocumentsFailed : QESScreenState()
    object UnsignedDocumentsFetched : QESScreenState()
    object SigningDocument : QESScreenState(), LastAPICallState
    object SigningSuccess : QESScreenState()
    object SigningFailed : QESScreenState()
    object GeneratingUploadLink : QESScreenState(), LastAPICallState
    object GeneratingUploadLinkFailed : QESScreenState()
    object GeneratingUploadLinkSuccess : QESScreenState()
    object UploadDocument : QESScreenState()
    object UploadingDocument : QESScreenState(), LastAPICallState
    object UploadingFailed : QESScreenState()
    object UploadingSuccess : QESScreenState()
}
