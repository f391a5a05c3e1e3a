/*
 * Binds one AgeEstimatorKit to the KitLoader contract. Fixed getters supply the directory name,
 * the key file name, the SharedPreferences key and the raw resource id, with no extra model files.
 * load passes this object, the prefs and a File to KitLoader.KitCacheCleaner.load. init, getKit
 * and withThreads all share the lateinit kit, so init must run before the other two.
 */
package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import com.telrofen.model_age_estimation.R
import com.telrofen.recogkit.AgeEstimatorKit
import java.io.File

class AgeEstimatorModel : KitLoader<AgeEstimatorModel, AgeEstimatorKit> {
    private lateinit var kit: AgeEstimatorKit

    override fun getDirectory(): String {
        return "47f2fe4864141c2d8fbdc801f8ccef158424b2bb385b92a311e50396c1652ce6"
    }

    override fun getKey(): String {
        return "age_estimation_v2_2_2_f16.encnnmodelv2"
    }

    override fun getPrefsKey(): String {
        return "prefsAgeEstimationModelVersion"
    }

    override fun getResId(): Int {
        return R.raw.age_estimation_v2_2_2_f16
    }

    override fun getModelFiles(): List<String> {
        return emptyList()
    }

    override fun init(modelsFolder: String): KitLoader<AgeEstimatorModel, AgeEstimatorKit> {
        kit = AgeEstimatorKit(modelsFolder)
        return this
    }

    override fun getKit(): AgeEstimatorKit {
        return kit
    }

    override fun load(
        prefs: SharedPreferences,
        filesManager: File
    ): KitLoader<AgeEstimatorModel, AgeEstimatorKit> {
        return KitLoader.KitCacheCleaner.load(this, prefs, filesManager)
    }

    /**
     * Called before init, this throws UninitializedPropertyAccessException because kit is still
     * unset. Returning this lets it follow init in a call chain.
     */
    override fun withThreads(numberOfThreads: Int): KitLoader<AgeEstimatorModel, AgeEstimatorKit> {
        kit.setNumThreads(numberOfThreads, 0)
        return this
    }
}
