/*
 * Configures a SelfieFaceQualityKit for the KitLoader contract. It carries one extra model file
 * name besides the key file, plus a threshold that is passed to the kit constructor. load defers
 * to KitLoader.KitCacheCleaner.load with this object, the prefs and a File. The kit is lateinit,
 * so call init with the models folder first and only then getKit or withThreads.
 */
package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import com.telrofen.core_light.R
import com.telrofen.recogkit.SelfieFaceQualityKit
import java.io.File

/**
 * The default threshold is 0.51f. It is fixed per instance and reaches the kit only when init
 * constructs it.
 */
class SelfieFaceQualityModel(private val threshold: Float = 0.51f) :
    KitLoader<SelfieFaceQualityModel, SelfieFaceQualityKit> {
    private lateinit var kit: SelfieFaceQualityKit

    override fun getDirectory(): String {
        return "d3f21f44dc30392202f3f9d4a6c9911a368e84f8263013cbd6eb18ebac308366"
    }

    override fun getKey(): String {
        return "selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f.encnnmodelv2"
    }

    override fun getPrefsKey(): String {
        return "prefsSfqModelVersion"
    }

    override fun getResId(): Int {
        return R.raw.selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f
    }

    override fun getModelFiles(): List<String> {
        return listOf("mls_regressor_4773007c657b4f05a460321456740d0f_v1_0_fp16.encnnmodelv2")
    }

    override fun init(modelsFolder: String): KitLoader<SelfieFaceQualityModel, SelfieFaceQualityKit> {
        kit = SelfieFaceQualityKit(modelsFolder, threshold)
        return this
    }

    override fun getKit(): SelfieFaceQualityKit {
        return kit
    }

    override fun load(
        prefs: SharedPreferences,
        filesManager: File
    ): KitLoader<SelfieFaceQualityModel, SelfieFaceQualityKit> {
        return KitLoader.KitCacheCleaner.load(this, prefs, filesManager)
    }

    override fun withThreads(numberOfThreads: Int): KitLoader<SelfieFaceQualityModel, SelfieFaceQualityKit> {
        kit.setNumThreads(numberOfThreads, 0)
        return this
    }
}
