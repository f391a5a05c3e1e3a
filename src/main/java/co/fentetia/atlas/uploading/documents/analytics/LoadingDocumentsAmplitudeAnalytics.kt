/*
 * Contract for sending a named analytics event from the loading documents screen.
 */
package co.fentetia.atlas.uploading.documents.analytics

interface LoadingDocumentsAmplitudeAnalytics {
    fun trackEvent(name: String)
}
