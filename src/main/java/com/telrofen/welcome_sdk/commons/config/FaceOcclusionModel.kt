/*
 * Gives a FaceOcclusionEstimatorKit the same KitLoader shape, adding a threshold that is fixed
 * when the object is built. The getters name the directory, the key file, the SharedPreferences
 * key and the raw resource, with no extra model files. load defers to
 * KitLoader.KitCacheCleaner.load with this object. init builds the kit from a models folder and
 * the threshold, and it must precede getKit and withThreads because the kit is lateinit.
 */
package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import com.telrofen.model_face_occlusion.R
import com.telrofen.recogkit.FaceOcclusionEstimatorKit
import com.telrofen.recogkit.RecogKitInitException
import java.io.File

/**
 * The threshold defaults to 0.25f and is read only in init. Using a different value needs a new
 * instance and a new init call.
 */
class FaceOcclusionModel(private val threshold: Float = 0.25f) :
    KitLoader<FaceOcclusionModel, FaceOcclusionEstimatorKit> {

    private lateinit var kit: FaceOcclusionEstimatorKit

    override fun getDirectory(): String {
        return "11e301cd5d3f90108c5b6a2fe84c3c0c3e2fc19b47b019a4efe4ac9905fe65d1"
    }

    override fun getKey(): String {
        return "face_occlusion_v0_2_f16.encnnmodelv2"
    }

    override fun getPrefsKey(): String {
        return "prefsFaceOcclusionModelVersion"
    }

    override fun getResId(): Int {
        return R.raw.face_occlusion_v0_2_f16
    }

    override fun getModelFiles(): List<String> {
        return emptyList()
    }

    @Throws(RecogKitInitException::class)
    override fun init(modelsFolder: String): KitLoader<FaceOcclusionModel, FaceOcclusionEstimatorKit> {
        kit = FaceOcclusionEstimatorKit(modelsFolder, threshold)
        return this
    }

    override fun getKit(): FaceOcclusionEstimatorKit {
        return kit
    }

    override fun load(
        prefs: SharedPreferences,
        filesManager: File
    ): KitLoader<FaceOcclusionModel, FaceOcclusionEstimatorKit> {
        return KitLoader.KitCacheCleaner.load(this, prefs, filesManager)
    }

    override fun withThreads(numberOfThreads: Int): KitLoader<FaceOcclusionModel, FaceOcclusionEstimatorKit> {
        kit.setNumThreads(numberOfThreads, 0)
        return this
    }
}
