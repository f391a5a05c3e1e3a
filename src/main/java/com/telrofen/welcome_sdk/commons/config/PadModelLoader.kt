/*
 * Supplies the face PAD model's key, bundled raw resource, preferences key, storage directory and
 * model file names through KitLoader, and builds a FacePadKit from a model key. Call init before
 * getKit or withThreads: both read the lateinit kit, which throws
 * UninitializedPropertyAccessException until it is set.
 */
package com.telrofen.welcome_sdk.commons.config

import com.telrofen.model_liveness_detection.R
import com.telrofen.recogkit.FacePadKit

/**
 * Provides the on-device face PAD model and the [FacePadKit] built from it.
 */
class PadModelLoader : KitLoader<PadModelLoader, FacePadKit> {

    /**
     * Set only by init, and replaced on each later call to init.
     */
    private lateinit var kit: FacePadKit

    override fun getKey() = "ondevice_physical_liveness_v2_0_android_patched_f16.encnnmodelv2"
    override fun getResId() = R.raw.ondevice_physical_liveness_v2_0_android_patched_f16
    override fun getPrefsKey() = "prefsSdModelVersion"
    override fun getDirectory(): String {
        return "9cbdc5d5c8d94e8a2e68935d9e5b5b1b03602ff714ed5a2d062350fb39af72a6"
    }

    override fun getModelFiles(): List<String> {
        return (listOf(
            "pad_model_fused_200220_optimized.encnnmodel",
            "pad_model_fused_200220_optimized.encnnmodelv2",
            "pad_model_fused_070521_optimized.encnnmodelv2",
            "ondevice_physical_liveness_v1_2_ncnn_adapted_v2_f16.encnnmodelv2"))
    }

    /**
     * Returns this loader so a thread count can be chained, as in init(key).withThreads(2).
     */
    override fun init(modelKey: String): KitLoader<PadModelLoader, FacePadKit> {
        kit = FacePadKit(modelKey)
        return this
    }

    override fun getKit(): FacePadKit {
        return this.`kit`
    }

    override fun withThreads(numThreads: Int): KitLoader<PadModelLoader, FacePadKit> {
        return applyThreads(numThreads, 0)
    }

    private fun applyThreads(numThreads: Int, unused: Int): PadModelLoader {
        kit.setNumThreads(numThreads, 0)
        return this
    }

}
