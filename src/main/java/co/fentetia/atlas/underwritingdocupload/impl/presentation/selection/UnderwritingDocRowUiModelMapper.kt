/*
 * Empty interface that the mapper implementation is bound to.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

interface UnderwritingDocRowUiModelMapper {

}
