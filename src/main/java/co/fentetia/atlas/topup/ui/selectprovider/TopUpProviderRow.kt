package co.fentetia.atlas.topup.ui.selectprovider

import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.views.util.DisplayText

/**
 * Each subtype maps to one adapter layout. Current-provider rows and ordinary entries share the
 * provider row layout.
 */
sealed class TopUpProviderRow {
  /**
   * Represents a sub-header above a section of the provider list
   */
  data class TopUpSubHeader(val subHeader: DisplayText.ResourceDisplayText) : TopUpProviderRow()

  /**
   * Represents an available carrier row from which to select
   */
  data class TopUpProviderEntry(val provider: TopUpProvider) : TopUpProviderRow()

  /**
   * Represents an informational text row
   */
  data class TopUpInfo(val infoText: DisplayText.ResourceDisplayText) : TopUpProviderRow()

  /**
   * Represents the pre-selected carrier row
   */
  data class TopUpCurrentProvider(val provider: TopUpProvider) : TopUpProviderRow()
}
