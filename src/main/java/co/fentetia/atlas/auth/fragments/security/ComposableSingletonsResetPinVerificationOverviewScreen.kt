/*
 * Holds one composable lambda that draws ResetPinVerificationOverviewScreen with fixed content:
 * the dob_reset drawable plus three step strings turned into an immutable list. Each of its three
 * callbacks is an empty lambda, so nothing happens on interaction.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.compose.runtime.Composable

import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel

import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

/**
 * Being an object, its lambda is built once and shared by every reader.
 */
object ComposableSingletonsResetPinVerificationOverviewScreenKt {

    // Overview screen filled with the security questions steps and no-op callbacks.
    @JvmField
    val resetPinVerificationOverviewLambda: @Composable () -> Unit = {
        val items = listOf(
            R.string.reset_pin_overview_security_questions_step_1,
            R.string.reset_pin_overview_security_questions_step_2,
            R.string.reset_pin_overview_security_questions_step_3
        )
        ResetPinVerificationOverviewScreen(
            ResetPinVerificationOverviewViewModel.UiModel.Data(R.drawable.dob_reset, items.toImmutableList()),
            {},
            {},
            {}
        )
    }
}
