/*
 * Builds the steps screen state in one of two modes chosen by attemptsLeft. Null gives the
 * first-visit title, description and start button, with no error texts. Any count switches to the
 * verification-failed texts, a retry button and an attempts warning. Steps, toolbar title and
 * snackbar text are the same in both modes.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.StepsScreenUiState
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.PluralResourceDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = StepsScreenUiModelMapper::class)
class StepsScreenUiModelMapperImpl : StepsScreenUiModelMapper {
    override fun buildStepsScreenUiState(
        steps: List<String>,
        attemptsLeft: Int?
    ): StepsScreenUiState {
        // The count picks the plural form and is also passed as its text argument, so the warning
        // both chooses its wording by the count and shows the number.
        val warning = attemptsLeft?.let {
            PluralResourceDisplayText(R.plurals.attempts_left, it, StringDisplayText(it.toString()))
        }
        val pinError = attemptsLeft?.let { ResourceDisplayText(R.string.attempts_error_warning) }
        // Zero still selects the failed mode, because only null selects the initial texts.
        val title = attemptsLeft?.let { ResourceDisplayText(R.string.verification_failed) }
            ?: ResourceDisplayText(R.string.phone_update_steps_screen_title)
        val desc = attemptsLeft?.let { ResourceDisplayText(R.string.verification_failed_desc) }
            ?: ResourceDisplayText(R.string.phone_update_steps_screen_desc)
        val cta = attemptsLeft?.let { ResourceDisplayText(R.string.try_again) }
            ?: ResourceDisplayText(R.string.start)

        return StepsScreenUiState(
            steps = steps,
            title = title,
            toolbarTitle = ResourceDisplayText(R.string.update_mobile_screen_title),
            snackBarDescription = ResourceDisplayText(R.string.update_mobile_steps_screen_bottom_message),
            description = desc,
            errorTitle = warning,
            errorDescription = pinError,
            buttonText = cta
        )
    }
}
