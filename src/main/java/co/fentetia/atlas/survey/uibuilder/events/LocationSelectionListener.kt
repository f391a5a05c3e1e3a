/*
 * A callback that receives the identifier of a location the user selected.
 */
package co.fentetia.atlas.survey.uibuilder.events

interface LocationSelectionListener {
    fun onLocationSelected(locationId: String)
}
