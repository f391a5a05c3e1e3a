/*
 * Declares no bindings, and the activity and instructions subcomponents list it as a module.
 */
package co.fentetia.atlas.talakyc.dagger

interface ImagePreviewModule
