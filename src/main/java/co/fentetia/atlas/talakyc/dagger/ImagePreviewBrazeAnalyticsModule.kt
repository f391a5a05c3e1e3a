/*
 * Declares no bindings, and all three KYC subcomponents list it as a module.
 */
package co.fentetia.atlas.talakyc.dagger

interface ImagePreviewBrazeAnalyticsModule
