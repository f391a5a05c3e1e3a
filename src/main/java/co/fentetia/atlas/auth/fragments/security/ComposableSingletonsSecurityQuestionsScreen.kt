/*
 * Three composable lambdas each call renderQuestionsScreen with a one-item list holding
 * sampleSecurityQuestion and no-op callbacks, including one taking an Int and a Calendar. They
 * differ only in the four SecurityQuestionsLayoutState flags and in the second and third
 * SecurityQuestionsUiState booleans.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.compose.runtime.Composable

import co.fentetia.atlas.auth.fragments.security.presentation.SecurityQuestionsUiState

import java.util.Calendar

/**
 * Being an object, each lambda is built once and reused.
 */
object ComposableSingletonsSecurityQuestionsScreenKt {

    // Security questions screen states built around the sample question, with no-op callbacks.
    @JvmField
    val securityQuestionsPreview: @Composable () -> Unit = {
        val securityQuestionsLayoutState = SecurityQuestionsLayoutState(true, false, true, false)
        val questions = listOf(sampleSecurityQuestion)
        renderQuestionsScreen(
            SecurityQuestionsUiState(questions, false, false, securityQuestionsLayoutState),
            { _: Int, _: Calendar -> },
            {},
            {},
            {}
        )
    }

    /**
     * Every layout flag is the inverse of the first lambda's, (false, true, false, true), and the
     * UiState's third boolean is true here.
     */
    @JvmField
    val securityQuestionsPreviewSecondary: @Composable () -> Unit = {
        val securityQuestionsLayoutState = SecurityQuestionsLayoutState(false, true, false, true)
        val questions = listOf(sampleSecurityQuestion)
        renderQuestionsScreen(
            SecurityQuestionsUiState(questions, false, true, securityQuestionsLayoutState),
            { _: Int, _: Calendar -> },
            {},
            {},
            {}
        )
    }

    /**
     * Layout flags match the first lambda; only the UiState's second boolean is true instead.
     */
    @JvmField
    val securityQuestionsPreviewTertiary: @Composable () -> Unit = {
        val securityQuestionsLayoutState = SecurityQuestionsLayoutState(true, false, true, false)
        val questions = listOf(sampleSecurityQuestion)
        renderQuestionsScreen(
            SecurityQuestionsUiState(questions, true, false, securityQuestionsLayoutState),
            { _: Int, _: Calendar -> },
            {},
            {},
            {}
        )
    }
}
