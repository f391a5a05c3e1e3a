/*
 * Status experiment outcome: a group carrying the design to show, or off.
 */
package co.fentetia.atlas.status.dagger.experiment

import co.fentetia.atlas.status.ui.models.StatusDesign

sealed class StatusExperiment {
  data class GROUP(val groupType: StatusDesign) : StatusExperiment()
  object OFF : StatusExperiment()
}
