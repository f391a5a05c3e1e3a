/*
 * Builds a RecogManager from eight loader lambdas, each of which turns one KitLoader into a
 * provider when it is called, or yields null. A call to a lambda runs loadModel, which asks
 * FileUtils2 for the model file by the loader's name, version and extension inside modelDir. If
 * the file exists, loadModel sets the path and thread count on the loader, prepares it with the
 * shared preferences and directory, and creates the provider. The thread count and model directory
 * are fixed once per factory and shared by every loader, and nothing is loaded until a lambda is
 * invoked.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.content.SharedPreferences
import com.telrofen.welcome_sdk.commons.config.AgeEstimatorModel
import com.telrofen.welcome_sdk.commons.config.FaceAttributesLoader
import com.telrofen.welcome_sdk.commons.config.FaceOcclusionModel
import com.telrofen.welcome_sdk.commons.config.KitLoader
import com.telrofen.welcome_sdk.commons.config.PadModelLoader
import com.telrofen.welcome_sdk.commons.config.RecogKitWrapper
import com.telrofen.welcome_sdk.commons.config.ResultStore
import com.telrofen.welcome_sdk.commons.config.SelfieFaceDetectorModel
import com.telrofen.welcome_sdk.commons.config.SelfieFaceQualityModel
import com.telrofen.welcome_sdk.commons.utils.FileUtils2
import logging.Logger3
import java.io.File
import kotlin.math.max

internal class ModelKitFactory(
    private val application: Application,
    private val preferences: SharedPreferences,
    private val settings: RecogKitWrapper = RecogKitWrapper(),
    private val catalog: PadModelLoader = PadModelLoader(),
    private val imageCache: FaceAttributesLoader = FaceAttributesLoader(),
    private val resultStore: ResultStore = ResultStore(),
    private val frameBuffer: SelfieFaceDetectorModel = SelfieFaceDetectorModel(),
    private val qualityThreshold: SelfieFaceQualityModel = SelfieFaceQualityModel(),
    private val faceThreshold: FaceOcclusionModel = FaceOcclusionModel(),
    private val modelRegistry: AgeEstimatorModel = AgeEstimatorModel(),
    modelDirectory: File? = null
) {

    private val threadCount: Int = newThreads()
    /**
     * An explicitly passed directory wins over the default. The same directory is used both to
     * locate each model file and as the argument to prepareForBuild.
     */
    private val modelDir: File = modelDirectory ?: FileUtils2.getModelsDirectory(application)

    // Leaves a few cores free, but never uses fewer than two threads.
    private fun newThreads(): Int {
        val processors: Int = Runtime.getRuntime().availableProcessors()
        // With 8 processors this gives 8 - 4 = 4 threads. With 5 processors it gives 1, which max
        // raises to 2.
        val threads = processors - THREAD_BUFFER
        return max(threads, 2)
    }

    /**
     * Exceptions while resolving or building are logged with the caller's message and turned into
     * null. A file that simply does not exist also gives null, but without any log entry.
     */
    private fun <T> loadModel( loader: KitLoader<*, T>, message: String ): T? {
        val modelFile: File? = try {
            resolveModelFile( loader )
        } catch ( throwable: Throwable ) {
            Logger3.e( throwable, message )

            // This returns from loadModel, not just from the try expression, so the let block
            // below is never reached after a resolve failure.
            return null
        }

        return modelFile?.let { file ->

            try {
                // The path and thread count are set on the loader before prepareForBuild runs, so
                // the build step sees both values.
                loader
                    .setModelPath( file.path )
                    .setThreadCount( threadCount )
                    .prepareForBuild( preferences, modelDir )
                    .createProvider()
            } catch ( throwable: Throwable ) {
                Logger3.e( throwable, message )

                return null
            }
        }
    }

    private fun resolveModelFile(loader: KitLoader<*, *>): File? {
        val modelFile: File =
            FileUtils2.getModelFile(application, modelDir, loader.getModelName(), loader.getModelVersion(), loader.getModelExtension())
        // Existence is the only check made here. A present but broken file passes and only fails
        // later in the build chain.
        if( modelFile.exists().not() ) return null

        return modelFile
    }

    /**
     * Every getter calls loadModel again, so each invocation repeats the file lookup and provider
     * creation.
     */
    fun buildRecogManager(): RecogManager {
        Logger3.d("Num of threads: %s", threadCount)
        return RecogManager(
            getSettings = { loadModel( settings, MISSING_RECOG_MODEL ) },
            getCatalog = { loadModel( catalog, MISSING_PAD_MODEL ) },
            getImageCache = { loadModel( imageCache, MISSING_FACE_ATTRIBUTES_MODEL ) },
            getResultStore = { loadModel( resultStore, MISSING_ID_FACE_DETECTION_MODEL ) },
            getFrameBuffer = { loadModel( frameBuffer, MISSING_SELFIE_FACE_DETECTION_MODEL ) },
            getQualityThreshold = { loadModel( qualityThreshold, MISSING_SELFIE_FACE_QUALITY_MODEL ) },
            getFaceThreshold = { loadModel( faceThreshold, MISSING_FACE_OCCLUSION_MODEL ) },
            getModelRegistry = { loadModel( modelRegistry, MISSING_AGE_ESTIMATION_MODEL ) }
        )
    }

    companion object {
        private const val MISSING_RECOG_MODEL =
            "Local face recognition model not found or failed to load. Skipping RecogKit initialization."

        private const val MISSING_PAD_MODEL =
            "Local liveness model not found or failed to load. Skipping FacePadKit initialization."

        private const val MISSING_FACE_ATTRIBUTES_MODEL =
            "Local face attributes model not found or failed to load. Skipping FaceAttributesDetectorKit initialization."

        private const val MISSING_ID_FACE_DETECTION_MODEL =
            "Local ID face detection model not found or failed to load. Skipping IdFaceDetectorKit initialization."

        private const val MISSING_AGE_ESTIMATION_MODEL =
            "Age estimation model not found or failed to load. Skipping AgeEstimatorKit initialization."

        private const val MISSING_SELFIE_FACE_DETECTION_MODEL =
            "Selfie face detection model not found or failed to load. Manual capture will be used where possible."

        private const val MISSING_SELFIE_FACE_QUALITY_MODEL =
            "Selfie face quality model not found or failed to load. Manual capture will be used where possible."

        private const val MISSING_FACE_OCCLUSION_MODEL =
            "Face occlusion model not found or failed to load."

        /**
         * This is the number of processors held back from model threads. For example, 6 processors
         * give 6 - 4 = 2 threads.
         */
        private const val THREAD_BUFFER = 4

    }

}
