/*
 * Supplies the remote name PROMPT_USER_RATING to the shared string flag builder and adds no other
 * behaviour.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

/**
 * Builder for the [PROMPT_USER_RATING] flag
 */

class PromptUserRatingFlagBuilder : StringFeatureFlagBuilder() {

    override val remoteFlagName = "PROMPT_USER_RATING"
}
