/*
 * Keeps one process-wide set of frame-capture components and builds each one the first time it is
 * asked for, so later calls get the same objects until the cache is cleared. getAdapter builds
 * through getOrchestrator, which pulls in device capabilities, the pipeline selector and the
 * resource manager. All of these share one telemetry object and one occlusion processor, while the
 * scanner, registry and occlusion repository come from ScreenshotModule. The stored
 * OrchestratorConfig is rewritten as the selector and the orchestrator are built, so the flags it
 * carries depend on the order in which those getters run. invalidateCache releases what it can and
 * clears every cached component except telemetry.
 */
package com.uxcam.screenshot.capture.di

import android.app.ActivityManager
import android.content.Context
import com.uxcam.screenshot.capture.CapturePipelineSelector
import com.uxcam.screenshot.capture.FrameCaptureAdapter
import com.uxcam.screenshot.capture.FrameCaptureDeviceCapabilities
import com.uxcam.screenshot.capture.FrameCaptureFeatureFlags
import com.uxcam.screenshot.capture.FrameCaptureOrchestrator
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.OcclusionConfig
import com.uxcam.screenshot.capture.OcclusionPreferenceProvider
import com.uxcam.screenshot.capture.OcclusionProcessor
import com.uxcam.screenshot.capture.OcclusionProcessorFactory
import com.uxcam.screenshot.capture.OrchestratorConfig
import com.uxcam.screenshot.capture.ResourcePoolManager
import com.uxcam.screenshot.capture.SnapshotProviderFactory
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.viewocclusion.WebViewOcclusionScanner
import com.uxcam.screenshot.viewocclusion.WebViewRectCacheImpl

/**
 * Dependency injection module for enhanced frame capture system components.
 * Provides singleton instances of all capture components with proper lifecycle management.
 */
class FrameCaptureModule private constructor() {

    companion object {
        /**
         * A module built inside the lock by one thread is seen in full by threads that read this
         * field outside the lock.
         */
        @Volatile
        private var instance: FrameCaptureModule? = null

        /**
         * The first read skips the lock, and the second check inside synchronized makes sure that
         * two racing threads create only one module.
         */
        fun getInstance(): FrameCaptureModule {
            return instance ?: synchronized(this) {
                instance ?: FrameCaptureModule().also { instance = it }
            }
        }

        /**
         * Reset singleton instance.
         */
        fun resetInstance() {
            // The current module's components are released before it is dropped. The next
            // getInstance builds a fresh module, with a new telemetry object, because telemetry is
            // cleared only when the module itself is discarded.
            instance?.invalidateCache()
            instance = null
        }
    }

    // Dependency components
    private var orchestratorConfig: OrchestratorConfig? = null
    /**
     * Each field stays null until its getter first runs and is set back to null by
     * invalidateCache. A null field means the next getter call builds a new instance.
     */
    private var deviceCapabilities: FrameCaptureDeviceCapabilities? = null
    private var pipelineSelector: CapturePipelineSelector? = null
    private var resourceManager: ResourcePoolManager? = null
    private var orchestrator: FrameCaptureOrchestrator? = null
    private var adapter: FrameCaptureAdapter? = null
    private var _telemetry: FrameCaptureTelemetry? = null
    private var _occlusionProcessor: OcclusionProcessor? = null
    private var _webViewOcclusionScanner: WebViewOcclusionScanner? = null
    private var webViewRectCache: WebViewRectCacheImpl? = null

    /**
     * Get telemetry instance (shared across all components).
     */
    val telemetry: FrameCaptureTelemetry
        get() = _telemetry ?: ProductionFrameCaptureTelemetry().also { _telemetry = it }

    /**
     * Get occlusion processor (shared across all components).
     */
    val occlusionProcessor: OcclusionProcessor
        get() = _occlusionProcessor ?: run {
            // The feature flags are read only when the processor is built, so a later change to a
            // flag takes effect only after invalidateCache.
            val config = OcclusionConfig.fromFeatureFlags()
            OcclusionProcessorFactory.create(telemetry, config).also { _occlusionProcessor = it }
        }

    /**
     * Get WebView occlusion scanner (lazily initialized, only if flag enabled).
     */
    val webViewOcclusionScanner: WebViewOcclusionScanner?
        get() {
            // The flag is checked on every read. While it is off, this returns null even if a
            // scanner was built earlier, and that same scanner is returned again once the flag is
            // back on.
            if (!FrameCaptureFeatureFlags.isEnabled("webview_occlusion_new_pipeline_enabled")) return null
            if (_webViewOcclusionScanner == null) {
                // The rect cache has its own field so that invalidateCache can clear its entries
                // before dropping it.
                if (webViewRectCache == null) {
                    webViewRectCache = WebViewRectCacheImpl(
                        maxAgeMs = 1000L,
                        lruSize = 5,
                    )
                }
                _webViewOcclusionScanner = WebViewOcclusionScanner(
                    maxScanMs = 400L,
                    cache = webViewRectCache!!,
                )
            }
            return _webViewOcclusionScanner
        }

    /**
     * Get device capabilities cache with lazy initialization.
     */
    fun getDeviceCapabilities(context: Context): FrameCaptureDeviceCapabilities {
        // The application context is stored instead of the caller's context, so this long-lived
        // cached object does not keep an Activity.
        return deviceCapabilities ?: FrameCaptureDeviceCapabilities(
            context = context.applicationContext,
            telemetry = telemetry,
        ).also {
            deviceCapabilities = it
        }
    }

    /**
     * Get pipeline selector with configuration.
     */
    fun getPipelineSelector(context: Context): CapturePipelineSelector {
        // Starts from the stored config, or the defaults, turns hardware detection on and sets
        // scroll-delta compensation from its flag, then writes the result back as
        // orchestratorConfig. When this runs from getOrchestrator, the pooling settings are
        // already stored, so they carry over into the selector's config.
        return pipelineSelector ?: CapturePipelineSelector(
            deviceCapabilities = getDeviceCapabilities(context),
            telemetry = telemetry,
            config = (orchestratorConfig ?: OrchestratorConfig()).let { config ->
                config.copy(
                    enableHardwareDetection = true,
                    enableScrollDeltaCompensation = FrameCaptureFeatureFlags.isEnabled("scroll_delta_compensation")
                )
            }.also { this.orchestratorConfig = it }
        ).also {
            pipelineSelector = it
        }
    }

    /**
     * Get resource manager with optimal pool size.
     */
    fun getResourceManager(context: Context): ResourcePoolManager {
        // The pool size is computed once, from memory and screen size at the first call. Later
        // calls return the same manager even if the context differs, and this manager receives the
        // context as passed, not the application context.
        return resourceManager ?: ResourcePoolManager(
            maxSize = calculateOptimalPoolSize(context),
            telemetry = telemetry,
            context = context,
        ).also {
            resourceManager = it
        }
    }

    /**
     * Get orchestrator with full configuration.
     */
    fun getOrchestrator(context: Context): FrameCaptureOrchestrator {
        return orchestrator ?: run {
            // This config is stored before getPipelineSelector runs. A selector first built inside
            // this call copies it and adds the scroll-delta flag, but the orchestrator keeps this
            // local copy, which holds the earlier scroll-delta value.
            val config = (orchestratorConfig ?: OrchestratorConfig()).let { config ->
                config.copy(
                    enableHardwareDetection = true,
                    enableMemoryPooling = true,
                    maxResourcePoolSize = calculateOptimalPoolSize(context),
                )
            }.also { this.orchestratorConfig = it }
            // The scanner, registry and repository come from the ScreenshotModule singleton, so
            // the orchestrator and the adapter's snapshot factory work against the same objects.
            val module = ScreenshotModule.getInstance()
            FrameCaptureOrchestrator(
                deviceCapabilities = getDeviceCapabilities(context),
                pipelineSelector = getPipelineSelector(context),
                resourceManager = getResourceManager(context),
                telemetry = telemetry,
                config = config,
                occlusionProcessor = occlusionProcessor, // Shared instance
                // Shared scanner and repository singletons
                sensitiveViewScanner = module.sensitiveViewScanner,
                sensitiveViewRegistry = module.sensitiveViewRegistry,
                occlusionRepository = module.occlusionDecisionRepository,
                webViewOcclusionScanner = webViewOcclusionScanner,
            ).also {
                orchestrator = it
            }
        }
    }

    /**
     * Get backward compatibility adapter.
     */
    fun getAdapter(context: Context): FrameCaptureAdapter {
        return adapter ?: run {
            val module = ScreenshotModule.getInstance()
            val occlusionPreferenceProvider = OcclusionPreferenceProvider.create(
                preferenceManager = module.occlusionDecisionRepository,
                screenshotStateHolder = module.screenshotStateHolder,
            )
            // The factory reads the same occlusion processor and WebView scanner getters as the
            // orchestrator, so both receive the same instances.
            val snapshotProviderFactory = SnapshotProviderFactory(
                occlusionProcessor = occlusionProcessor,
                sensitiveViewScanner = module.sensitiveViewScanner,
                sensitiveViewRegistry = module.sensitiveViewRegistry,
                occlusionRepository = module.occlusionDecisionRepository,
                webViewOcclusionScanner = webViewOcclusionScanner,
            )
            // getOrchestrator runs here, so the first getAdapter call builds the whole component
            // graph.
            FrameCaptureAdapter(
                orchestrator = getOrchestrator(context),
                occlusionPreferenceProvider = occlusionPreferenceProvider,
                snapshotProviderFactory = snapshotProviderFactory,
            ).also {
                adapter = it
            }
        }
    }

    /**
     * Force cleanup of cached components.
     */
    fun invalidateCache() {
        // Components that have a release or invalidate method are cleaned up before their
        // references are cleared. The resource manager, orchestrator and occlusion processor are
        // dropped without any call.
        deviceCapabilities?.invalidateCache()
        pipelineSelector?.release()
        adapter?.release()
        webViewRectCache?.invalidateAll()

        deviceCapabilities = null
        pipelineSelector = null
        resourceManager = null
        orchestrator = null
        adapter = null
        _occlusionProcessor = null
        orchestratorConfig = null
        _webViewOcclusionScanner = null
        webViewRectCache = null
    }

    /**
     * Calculate optimal resource pool size based on available device memory.
     * Target: Less than 100MB additional memory overhead.
     */
    private fun calculateOptimalPoolSize(context: Context): Long {
        // availMem reads free memory at the moment of the call, so the result depends on memory
        // pressure when the resource manager or orchestrator is first built.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // Screen buffer size estimation for ARGB_8888: width * height * 4 (bytes) * 3 (potential pool usage)
        val screenBufferSize = context.resources.displayMetrics.let { metrics ->
            (metrics.widthPixels * metrics.heightPixels * 4).toLong() * 3
        }

        // Calculate available memory in bytes
        val availableMemoryBytes = memoryInfo.availMem

        // Use up to 5% of available memory (in whole MB), capped at 100MB and at the screen buffer estimate
        val maxAllowedMemory = minOf(100L, availableMemoryBytes / 1048576 / 20) * 1024 * 1024

        // For example, a 1080x2400 screen gives 1080*2400*4*3 = 31,104,000 bytes. With 2 GiB
        // available, 2048 / 20 = 102, which is capped to 100, so 104,857,600 bytes are allowed and
        // 31,104,000 is returned. With less than 20 MB available, the integer division gives 0 and
        // the pool size is 0.
        return minOf(screenBufferSize, maxAllowedMemory)
    }
}
