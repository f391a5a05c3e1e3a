/*
 * Declares one Amplitude event, "Tus device data upload", through the schema block given to the
 * superclass: an Exit property listed with the success and failure values, plus Error and Document
 * Id properties.
 */
package co.fentetia.dss.upload.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

public class DocumentUploadAnalytics constructor() :
    AmplitudeAnalytics({
            event("Tus device data upload") {
                property(
                    "Exit",
                    values = listOf(successExit, failureExit)
                )
                property("Error")
                property("Document Id")
            }
        }
    ) {
    // Always records the success exit and never sets Error; the document name fills Document Id
    // before the event is tracked.
    public fun logUploadExit(documentName: String) {
        setEventProperty("Tus device data upload", "Exit", successExit)
        setEventProperty("Tus device data upload", "Document Id", documentName)
        trackEvent("Tus device data upload")
    }
}
