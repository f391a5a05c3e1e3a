/*
 * Builds an OcclusionProcessor from the shared collaborators held by the ScreenshotModule
 * singleton, adding the caller's telemetry and a config that defaults to a new OcclusionConfig.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.di.ScreenshotModule

/**
 * Factory for creating OcclusionProcessor instances with proper DI.
 */
class OcclusionProcessorFactory {
    companion object {
        /**
         * Create a configured OcclusionProcessor instance.
         * Dependencies are obtained from ScreenshotModule.
         */
        fun create(
            telemetry: FrameCaptureTelemetry,
            config: OcclusionConfig = OcclusionConfig(),
        ): OcclusionProcessor {
            // The module is looked up on every call, so each processor receives whatever instances
            // the module returns at that moment.
            val diModule = ScreenshotModule.getInstance()

            return OcclusionProcessor(
                sensitiveViewRegistry = diModule.getSensitiveViewRegistry(),
                composeOcclusionRepository = diModule.getComposeOcclusionRepository(),
                screenshotStateHolder = diModule.getScreenshotStateHolder(),
                occlusionRulesRepository = diModule.getOcclusionRulesRepository(),
                textOcclusionEngine = diModule.getTextOcclusionEngine(),
                telemetry = telemetry,
                config = config,
            )
        }
    }
}
