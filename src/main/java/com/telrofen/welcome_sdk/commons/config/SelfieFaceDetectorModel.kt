/*
 * Loads a SelfieFaceDetectorKit through the KitLoader contract. Besides the key file and raw
 * resource, it lists two more model file names for the loader. load hands this object, the prefs
 * and a File to KitLoader.KitCacheCleaner.load. init builds the lateinit kit from a models folder
 * through the private initKit, and getKit and withThreads both depend on that kit being set first.
 */
package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import com.telrofen.core_light.R
import com.telrofen.recogkit.RecogKitInitException
import com.telrofen.recogkit.SelfieFaceDetectorKit
import java.io.File

class SelfieFaceDetectorModel : KitLoader<SelfieFaceDetectorModel, SelfieFaceDetectorKit> {
    private lateinit var kit: SelfieFaceDetectorKit

    override fun getDirectory(): String {
        return "e06708bb015253e411d52d306a025944ce435d725b35c6022669aa13aa4f1027"
    }

    override fun getKey(): String {
        return "selfie_facedetector.encnnmodelv2"
    }

    override fun getPrefsKey(): String {
        return "prefsFdModelVersion"
    }

    override fun getResId(): Int {
        return R.raw.selfie_facedetector
    }

    override fun getModelFiles(): List<String> {
        return listOf(
            "selfie_facedetector_bf_3x3.encnnmodelv2",
            "selfie_facedetector_bf_3x3_angles.encnnmodelv2",
        )
    }

    /**
     * Delegates to initKit, whose SelfieFaceDetectorModel result is widened to the KitLoader
     * return type. If the kit constructor throws RecogKitInitException, the assignment never
     * happens and kit stays as it was.
     */
    @Throws(RecogKitInitException::class)
    override fun init(modelsFolder: String): KitLoader<SelfieFaceDetectorModel, SelfieFaceDetectorKit> {
        return initKit(modelsFolder)
    }

    override fun getKit(): SelfieFaceDetectorKit {
        return kit
    }

    override fun load(
        prefs: SharedPreferences,
        filesManager: File
    ): KitLoader<SelfieFaceDetectorModel, SelfieFaceDetectorKit> {
        return KitLoader.KitCacheCleaner.load(this, prefs, filesManager)
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not yet set kit. It returns this for
     * chaining.
     */
    override fun withThreads(numberOfThreads: Int): KitLoader<SelfieFaceDetectorModel, SelfieFaceDetectorKit> {
        kit.setNumThreads(numberOfThreads, 0)
        return this
    }

    @Throws(RecogKitInitException::class)
    private fun initKit(modelsFolder: String): SelfieFaceDetectorModel {
        kit = SelfieFaceDetectorKit(modelsFolder)
        return this
    }
}
