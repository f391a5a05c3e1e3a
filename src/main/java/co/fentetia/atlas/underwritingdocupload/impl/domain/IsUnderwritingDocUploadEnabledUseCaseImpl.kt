/*
 * Decides whether underwriting doc upload is on by combining an injected config Boolean with a
 * flag read from Ecp, and binds this class to the use-case interface in activity scope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.atlas.underwritingdocupload.api.domain.IsUnderwritingDocUploadEnabledUseCase
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.UnderwritingDocUploadFlag
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class IsUnderwritingDocUploadEnabledUseCaseImpl @Inject constructor(
    private val enabled: Boolean,
) : IsUnderwritingDocUploadEnabledUseCase {

    /**
     * Returns true only when config enables the feature and the flag value equals "on". When
     * config is off, && short-circuits, so the lazy result is never read and Ecp is not queried.
     */
    fun invoke(): Boolean {
        // Handed to Ecp.getFlag as its fallback; its value "off" never matches "on".
        val fallback = UnderwritingDocUploadFlag("off")
        // The flag is only looked up when the feature is enabled by config
        val result: String by lazy {
            Ecp.getFlag(UnderwritingDocUploadFlag::class.java, null, fallback).value
        }
        return enabled && result == "on"
    }
}
