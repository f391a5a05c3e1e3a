/*
 * Drives a face-match screen: it picks an animated intro or a compact start state, asks the
 * repository to process the face on the IO dispatcher, and then moves the UI to a verify-end or
 * result state. Processing starts either on first initialization or after IntroAnimationDone. The
 * processed result is kept in faceMatchResult, which showResult reads to choose success or
 * failure. ContinueFromResult later publishes that result on ResultBus. When processing throws, an
 * ERROR result is published right away.
 */
package com.telrofen.welcome_sdk.ui.face_match

import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.ModuleManager
import com.telrofen.welcome_sdk.commons.extensions.orFalse
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.RecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import logging.Logger3
import util.ArrayUtils

/**
 * The animated intro is chosen only when submit-only mode and compact mode are both off and
 * animations are enabled. onFirstInitialize checks the same condition to decide whether to wait
 * for the intro to finish.
 */
internal class FaceMatchViewModel(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val incodeWelcome: IncodeWelcome,
    private val repo: IncodeWelcomeRepository,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val faces: FacesUiState = viewStateGenerator.generate(faceMatch)
) : BaseViewModel<FaceMatchUiState>(
    if (!incodeWelcome.isSubmitOnlyMode && !internalConfig.isCompactMode() && faceMatch.showAnimations) {
        FaceMatchUiState.FaceMatchStandardIntro(faces)
    } else {
        FaceMatchUiState.FaceMatchCompact
    }, faceMatch
) {

    // Stays null until startProcessing stores a result. While it is null, showResult treats the
    // face as not matched, and a non-test continue publishes nothing.
    private var faceMatchResult: FaceMatchResult? = null
    // Built at most once, on first use, and only in test mode. It carries EMULATOR_DETECTED, no
    // error, fixed -1.0 values, false and the configured categories.
    private val lazyResult = lazy {
        FaceMatchResult(
            ResultCode.EMULATOR_DETECTED,
            null,
            -1.0,
            -1.0,
            -1.0,
            -1.0,
            false,
            faceMatch.idCategories
        )
    }

    private fun resolveLazyResult(): FaceMatchResult = lazyResult.value

    // In test mode the fixed result is published even when a real result exists. In either case
    // optionallyCloseScreen runs afterwards.
    private fun publishResultOrDefaultToTestModeIfEnabled() {
        if (incodeWelcome.isTestMode) {
            ResultBus.publish(resolveLazyResult())
        } else {
            faceMatchResult?.let { ResultBus.publish(it) }
        }
        optionallyCloseScreen()
    }

    private fun showResult() {
        _state.update {
            // This is null when the ISA check is disabled. Otherwise it is the negation of
            // incodeWelcome.ISA, which stays null when ISA is null.
            val suppressSuccessText = if (faceMatch.isIsaCheckEnabled()) {
                incodeWelcome.ISA?.not()
            } else {
                null
            }
            // Retry buttons are hidden only when the existing-user check is enabled and the result
            // flags an existing user.
            val hideRetryButtons =
                faceMatch.isExistingUserCheckEnabled() && faceMatchResult?.isExistingUser.orFalse()

            if (faceMatchResult?.isFaceMatched.orFalse()) {
                FaceMatchUiState.FaceMatchResultSuccess(
                    suppressSuccessText,
                    hideRetryButtons
                )
            } else {
                FaceMatchUiState.FaceMatchResultFailure(
                    suppressSuccessText,
                    hideRetryButtons
                )
            }
        }
    }

    fun onEvent(event: FaceMatchUiEvent) {
        // Each event runs in its own coroutine on viewModelScope.
        viewModelScope.launch {
            when (event) {
                FaceMatchUiEvent.IntroAnimationDone -> startProcessing()
                FaceMatchUiEvent.VerifyingAnimationDone -> showResult()
                FaceMatchUiEvent.ContinueFromResult -> publishResultOrDefaultToTestModeIfEnabled()
            }
        }
    }

    override fun onFirstInitialize() {
        if (!incodeWelcome.isSubmitOnlyMode && !internalConfig.isCompactMode()) {
            if (faceMatch.showAnimations) {
                // processing starts once the intro animation is done
                return
            }
        }
        startProcessing()
    }

    suspend fun processFaceSuspend(): FaceMatchResult {
        // With zero or one category there is a single call. The flag is false when FIRST is
        // present, and the result then has no score. Otherwise, including an empty list, the flag
        // is true and the score comes from that same response. With two or more categories, two
        // calls run in sequence: the result is built from the false call and scored by the true
        // call.
        return if (faceMatch.idCategories.size <= 1) {
            val side = faceMatch.idCategories
            val scanResponse = if (side.contains(IdCategory.FIRST)) {
                repo.processFace(
                    faceMatch.matchType,
                    false
                ).await().toFaceMatchResult(side, faceMatch.matchType)
            } else {
                val response = repo.processFace(
                    faceMatch.matchType,
                    true
                ).await()
                response.toFaceMatchResultWithScore(side, faceMatch.matchType, response.score())
            }
            scanResponse
        } else {
            val scanResponseSelfie = repo.processFace(
                faceMatch.matchType,
                false,
            ).await()
            val scanResponseForSelfieSave = repo.processFace(
                faceMatch.matchType,
                true,
            ).await()
            scanResponseSelfie.toFaceMatchResultWithScore(
                faceMatch.idCategories,
                faceMatch.matchType,
                scanResponseForSelfieSave.score()
            )
        }
    }

    fun startProcessing() {
        viewModelScope.launch {
            try {
                ModuleManager.prepare(ArrayUtils.of(RecordModule.SELFIE_SCAN_SCREEN)).await()
                faceMatchResult = withContext(dispatcherIo) {
                    processFaceSuspend()
                }
                // The one-second delay comes before any state change.
                delay(1000L)

                // With animations on and compact mode off, the result waits for
                // VerifyingAnimationDone. In every other case it is shown at once.
                if (!internalConfig.isCompactMode() && faceMatch.showAnimations) {
                    _state.value = FaceMatchUiState.FaceMatchStandardVerifyEnd(faces)
                } else {
                    showResult()
                }
            } catch (throwable: Exception) {
                Logger3.e(throwable, "Error while processing face.")
                faceMatchResult = FaceMatchResult(
                    resultCode = ResultCode.ERROR,
                    error = throwable,
                )
                ResultBus.publish(faceMatchResult!!)
            }
        }
    }
}
