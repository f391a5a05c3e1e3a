/*
 * Pairs an icon with a description text for display.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText

internal data class DocUiData(val icon: TalaIconResource, val description: DisplayText)
