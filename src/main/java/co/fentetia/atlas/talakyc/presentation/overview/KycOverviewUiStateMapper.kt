/*
 * Interface whose only member is a read-only KycOverviewUiType property.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType

interface KycOverviewUiStateMapper {
  val uiType: KycOverviewUiType
}
