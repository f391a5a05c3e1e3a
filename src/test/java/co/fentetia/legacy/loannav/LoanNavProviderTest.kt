package co.fentetia.legacy.loannav

import co.fentetia.legacy.common.activatedexperiment.domain.ActivatedExperimentTracker
import co.fentetia.legacy.common.useractivity.domain.UserActivityTracker
import co.fentetia.legacy.experiment.common.ExperimentForNewUserOfThisVersion
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav
import co.fentetia.legacy.experiments.ExperimentsRegistry
import co.fentetia.legacy.loannav.domain.usecase.LoanNavProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import experiments.variants.api.Variant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.awaitDone
import standin.host.startTestFirebaseApp

/** The older survey's loan navigation experiment: only a user it targets gets the variant that Remote Config assigns. */
@RunWith(RobolectricTestRunner::class)
class LoanNavProviderTest {
    private val activated = mutableSetOf<Class<out Variant>>()
    private var signedUpOnThisVersion = false

    private val provider = LoanNavProvider(
        ExperimentForNewUserOfThisVersion(
            LoanNav::class,
            ExperimentsRegistry(),
            object : UserActivityTracker {
                override fun registerFirstAppEntrance() = Unit
                override fun isEnteredOnThisVersion() = signedUpOnThisVersion
                override fun isSignedUpOnThisInstance() = signedUpOnThisVersion
            },
            object : ActivatedExperimentTracker {
                override fun isExperimentActivated(experiment: Class<out Variant>) = experiment in activated
                override fun setExperimentActivated(experiment: Class<out Variant>) {
                    activated += experiment
                }
            }
        )
    )

    init {
        startTestFirebaseApp()
    }

    private fun assign(value: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("LoanNav" to value)).awaitDone()

    @Test
    fun theVariantGoesToTargetedUsersAndKeepsThemTargeted() {
        assign("New")
        assertNull(provider.getLoanNav())
        assertTrue(activated.isEmpty())

        signedUpOnThisVersion = true
        assertEquals(LoanNav.New, provider.getLoanNav())
        assertEquals(setOf(LoanNav::class.java), activated)

        signedUpOnThisVersion = false
        assign("Old")
        assertEquals(LoanNav.Old, provider.getLoanNav())

        assign("Treatment")
        assertNull(provider.getLoanNav())
    }
}
