/*
 * Runs the face-match step as a Compose screen that the user cannot close. start puts a FaceMatch
 * into the launching intent, and the activity reads it back on first use. Koin then builds the
 * view model from that FaceMatch and the screen-name holder. safeOnCreate binds and initializes
 * the view model, then draws FaceMatchScreen from its state flow. The screen's callbacks become
 * FaceMatchUiEvents, and a cancel yields a USER_CANCELLED FaceMatchResult.
 */
package com.telrofen.welcome_sdk.ui.face_match

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import org.koin.compose.KoinContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class FaceMatchActivity : BaseActivity() {

    /**
     * The extra is read only on first access; a missing extra, or one that is not a FaceMatch,
     * ends in a NullPointerException from the non-null assertion.
     */
    private val faceMatchLazy = lazy {
        val intent = intent
        // The typed overload is only available from API 33 on
        val parcelable: FaceMatch? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_FACE_MATCH, FaceMatch::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_FACE_MATCH) as? FaceMatch
        }
        parcelable!!
    }
    /**
     * Building the view model reads faceMatch, so the first viewModel access also triggers the
     * intent read; SYNCHRONIZED means concurrent first accesses get a single instance.
     */
    private val viewModelLazy = inject<FaceMatchViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(faceMatch, screenNameHolder)
    }
    private val faceMatch by faceMatchLazy
    private val viewModel by viewModelLazy

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun getModule(): Modules = Modules.FACE_MATCH
    override fun getScreenName(): ScreenName = ScreenName.FACE_MATCH
    override fun isScreenCloseable(): Boolean = false
    /**
     * Keeps the first three config values, sets the fourth to false and supplies a cancel result
     * that carries the match's idCategory, so a cancel also reads the intent extra.
     */
    override fun getConfig(): BaseActivity.Config {
        val config = super.getConfig()
        return config.copy(
            config.component1(),
            config.component2(),
            config.component3(),
            false,
            getCancelledResult = {
                FaceMatchResult(resultCode = ResultCode.USER_CANCELLED, idCategory = faceMatch.idCategory)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        bindViewModel(viewModel)
        viewModel.initialize()

        setContent {
            KoinContext(getKoin()) {
                IncodeTheme.IncodeComposeTheme {
                    // collectAsState recomposes the screen each time the view model emits a new
                    // state.
                    val faceMatchState by viewModel.state.collectAsState()

                    val showFooter = incodeWelcome.internalConfig.uiConfig().showFooter

                    // The three callbacks report, in order, the end of the intro animation, the
                    // end of the verifying animation and the user continuing from the result.
                    FaceMatchScreen(
                        faceMatchState,
                        showFooter,
                        { viewModel.onEvent(FaceMatchUiEvent.IntroAnimationDone) },
                        { viewModel.onEvent(FaceMatchUiEvent.VerifyingAnimationDone) },
                        { viewModel.onEvent(FaceMatchUiEvent.ContinueFromResult) },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * start writes the extra and the lazy reader reads it under this one key, so both stay in
         * step.
         */
        internal const val EXTRA_FACE_MATCH = "extraFaceMatch"

        @JvmStatic
        fun start(context: Context, faceMatch: FaceMatch) {
            val intent = Intent(context, FaceMatchActivity::class.java).apply {
                putExtra(EXTRA_FACE_MATCH, faceMatch)
            }
            context.startActivity(intent)
        }
    }
}
