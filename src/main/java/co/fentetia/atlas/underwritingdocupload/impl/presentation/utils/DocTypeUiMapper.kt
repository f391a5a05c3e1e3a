/*
 * Binding type under which DocTypeUiMapperImpl is contributed to the activity-scope graph.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.utils

interface DocTypeUiMapper {

}
