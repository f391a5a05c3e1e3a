/*
 * Maps the status flag from Ecp to a StatusExperiment. The flag defaults to "STATUS-OFF". The two
 * test-group values each pick a design, and every other value means off.
 */
package co.fentetia.atlas.status.dagger.experiment

import co.fentetia.atlas.status.ui.models.StatusDesign
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.ShowTalaStatusFlag

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class StatusExperimentProviderImpl : StatusExperimentProvider {
  override fun currentExperiment(): StatusExperiment {
    // The !! throws NullPointerException if getFlag returns null. An unknown value such as
    // "TEST-GROUP-C" falls to the else branch and yields OFF, the same result as "STATUS-OFF".
    return when (Ecp.getFlag(
      ShowTalaStatusFlag::class.java,
      null,
      ShowTalaStatusFlag("STATUS-OFF")
    )!!.value) {
      "TEST-GROUP-A" -> StatusExperiment.GROUP(StatusDesign.DESIGN_A)
      "TEST-GROUP-B" -> StatusExperiment.GROUP(StatusDesign.DESIGN_B)
      "STATUS-OFF" -> StatusExperiment.OFF
      else -> StatusExperiment.OFF
    }
  }
}
