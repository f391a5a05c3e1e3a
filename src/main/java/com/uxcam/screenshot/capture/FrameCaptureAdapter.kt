/*
 * Bridges an Activity's view roots to a FrameCaptureOrchestrator and reduces its result to a
 * bitmap, a capture-method string and a return-to-pool callback. Both public entry points feed the
 * same internal routine, which works out target dimensions, looks up occlusion preferences,
 * optionally builds a snapshot provider and sends one request to the orchestrator. The suspend
 * variant runs in the caller's coroutine. The callback variant runs on an internal scope and
 * reports back on the main thread. Calling release cancels that scope, so later async captures
 * never run.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.uxcam.screenaction.models.ViewRootData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrameCaptureAdapter(
    private val orchestrator: FrameCaptureOrchestrator,
    private val preferenceProvider: OcclusionPreferenceProvider? = null,
    private val snapshotProviderFactory: SnapshotProviderFactory? = null,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    
    /**
     * SupervisorJob keeps one failed capture from cancelling sibling launches. The scope lives
     * until release and is not recreated afterwards.
     */
    private val captureScope = CoroutineScope(SupervisorJob() + dispatcher)
    
    /**
     * 프레임 캡처 (suspend)
     */
    @JvmOverloads
    suspend fun captureFrame(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int = 0,
        height: Int = 0,
        screenTagName: String? = null,
        occlusionScreenName: String? = null,
        previousScreenName: String? = null,
        screenContextId: Long? = null,
        isScreenContextStable: Boolean = true
    ): Triple<Bitmap?, String?, ((Bitmap) -> Unit)?> {
        // Runs on whatever dispatcher the caller is using. No thread switch happens here.
        return captureInternal(
            activity = activity,
            viewRoots = viewRoots,
            width = width,
            height = height,
            screenTagName = screenTagName,
            occlusionScreenName = occlusionScreenName,
            previousScreenName = previousScreenName,
            screenContextId = screenContextId,
            isScreenContextStable = isScreenContextStable
        )
    }
    
    /**
     * 비동기 캡처 (콜백 기반)
     */
    @JvmOverloads
    fun captureFrameAsync(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int = 0,
        height: Int = 0,
        screenTagName: String? = null,
        occlusionScreenName: String? = null,
        previousScreenName: String? = null,
        screenContextId: Long? = null,
        isScreenContextStable: Boolean = true,
        callback: (Bitmap?, String?, ((Bitmap) -> Unit)?) -> Unit
    ) {
        // Uses the constructor's dispatcher, which defaults to IO. Once release has cancelled
        // captureScope, this launch does not run and the callback is never invoked.
        captureScope.launch {
            val result = captureInternal(
                activity = activity,
                viewRoots = viewRoots,
                width = width,
                height = height,
                screenTagName = screenTagName,
                occlusionScreenName = occlusionScreenName,
                previousScreenName = previousScreenName,
                screenContextId = screenContextId,
                isScreenContextStable = isScreenContextStable
            )
            
            // 콜백은 메인 스레드에서 호출
            withContext(Dispatchers.Main) {
                // The third argument is the orchestrator's returnToPool, which is null whenever
                // the capture failed.
                callback(result.first, result.second, result.third)
            }
        }
    }
    
    private suspend fun captureInternal(
        activity: Activity,
        viewRoots: List<ViewRootData>,
        width: Int,
        height: Int,
        screenTagName: String?,
        occlusionScreenName: String?,
        previousScreenName: String?,
        screenContextId: Long?,
        isScreenContextStable: Boolean
    ): Triple<Bitmap?, String?, ((Bitmap) -> Unit)?> {
        // Failure never surfaces as an exception except cancellation. Callers only see a Triple
        // whose elements are all null.
        try {
            // 실제 뷰 크기 계산
            val actualDimensions = calculateActualDimensions(activity, width, height)
            
            // Occlusion 설정 확인 (외부 프로바이더 사용)
            val occlusionPreferences = preferenceProvider?.getPreferences(
                activity = activity,
                screenTagName = screenTagName
            ) ?: OcclusionPreferences() // 기본값 사용
            
            // 스냅샷 프로바이더 생성 (외부 팩토리 사용)
            val snapshotProvider = snapshotProviderFactory?.create(true)
            
            // isRecording is not a caller input. It is true only when some view root's class name
            // matches the popup heuristic. snapshotProvider is null when no factory was supplied,
            // and occlusion falls back to OcclusionPreferences() when there is no preference
            // provider or it returns null.
            val request = FrameCaptureRequest(
                activity = activity,
                viewRoots = viewRoots,
                quality = 1.0f, // 기본 최대 품질
                isRecording = detectComposePopups(viewRoots),
                resourceRequirements = ResourceRequirements(
                    width = actualDimensions.first,
                    height = actualDimensions.second,
                    bitmapConfig = Bitmap.Config.ARGB_8888
                ),
                occlusionPreferences = occlusionPreferences,
                screenTagName = screenTagName,
                occlusionScreenName = occlusionScreenName,
                previousScreenName = previousScreenName,
                snapshotProvider = snapshotProvider,
                screenContextId = screenContextId,
                isScreenContextStable = isScreenContextStable
            )
            
            val result = orchestrator.captureFrame(request)
            
            return if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                val data = result.getOrThrow()
                Triple(
                    data.bitmap,
                    data.metadata.captureMethod,
                    data.returnToPool
                )
            } else {
                Triple(null, null, null)
            }
            
        } catch (e: CancellationException) {
            // Rethrown so cancellation from release or from the caller's scope propagates instead
            // of turning into an all-null result.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one from dimension lookup or the orchestrator, gives the
            // same all-null triple as a failed result, so callers cannot tell the two apart.
            return Triple(null, null, null)
        }
    }
    
    /**
     * 리소스 정리
     */
    fun release() {
        // Cancels in-flight async captures, and their callbacks are not delivered.
        captureScope.cancel()
    }

    
    /**
     * Both sizes must be positive to be honoured. For example, 720 by 0 ignores the 720 and
     * measures the window instead.
     */
    private fun calculateActualDimensions(activity: Activity, requestedWidth: Int, requestedHeight: Int): Pair<Int, Int> {
        return if (requestedWidth > 0 && requestedHeight > 0) {
            // 사용자가 명시적으로 크기를 지정한 경우
            Pair(requestedWidth, requestedHeight)
        } else {
            // 실제 화면 크기 사용
            try {
                val decorView = activity.window.decorView
                // The decor view reports 0 before its first layout pass, so a positive size is
                // required before trusting it.
                if (decorView.width > 0 && decorView.height > 0) {
                    Pair(decorView.width, decorView.height)
                } else {
                    // 뷰가 아직 측정되지 않은 경우 디스플레이 크기 사용
                    val displayMetrics = activity.resources.displayMetrics
                    // Falls back to full display pixels, which can differ from the window size,
                    // for example in multi-window mode.
                    Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
                }
            } catch (e: Exception) {
                // 오류 시 기본값 사용
                Pair(1080, 1920)
            }
        }
    }
    
    /**
     * An empty list yields false.
     */
    private fun detectComposePopups(viewRoots: List<ViewRootData>): Boolean {
        // 간단한 Compose Popup 감지
        return viewRoots.any { viewRootData ->
            val view = viewRootData.view
            // Compose Popup의 특징적인 패턴을 감지
            isComposePopup(view)
        }
    }
    
    private fun isComposePopup(view: View): Boolean {
        return try {
            // Compose Popup 감지를 위한 간단한 휴리스틱
            val className = view.javaClass.name
            // Case-insensitive substring match on the fully qualified class name, so package
            // segments count. A class named a.compose.PopupHost matches, while a class containing
            // only "Popup" does not.
            className.contains("compose", ignoreCase = true) && 
            className.contains("popup", ignoreCase = true)
        } catch (e: Exception) {
            // Any failure while reading the class name counts as no popup.
            false
        }
    }
}
