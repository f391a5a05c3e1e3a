/*
 * Loads face-analysis kits from RecogManager concurrently on the supplied scope and wraps them in
 * a FaceKitWrapper. The pending Deferred is kept so that repeated requests share one load.
 * beginSession merges each request's optional-kit flags into the stored flags and starts a new
 * load when shouldSkip says the current one does not cover them. loadKits reads those flags, times
 * every fetch and publishes a timing summary. Companion helpers resolve the loader from Koin.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.camera.analysis.face.FaceKitWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logging
import org.koin.core.Koin

class SelfieKitLoader(private val recogManager: RecogManager, private val scope: CoroutineScope) {

    /**
     * These flags only ever go from false to true, so each new load also fetches every optional
     * kit requested earlier. In loadKits, started gates the recog kit, qualityPending the pad kit,
     * paused the occlusion estimator and cancelled the age estimator.
     */
    private var started = false
    private var qualityPending = false
    private var paused = false
    private var cancelled = false

    /**
     * A broader request replaces this Deferred without cancelling the old one, so earlier callers
     * still receive their own result.
     */
    private var job: Deferred<FaceKitWrapper?>? = null
    @Volatile
    var summary: String? = null
        private set

    fun getJob(startKits: Boolean, loadRecog: Boolean, loadFAD: Boolean, loadAgeEstimator: Boolean): Deferred<FaceKitWrapper?> {
        beginSession(startKits, loadRecog, loadFAD, loadAgeEstimator)
        // beginSession always leaves job non-null, because the first call finds it null and
        // assigns it.
        return job!!
    }

    @Synchronized
    fun beginSession(startKits: Boolean, loadRecog: Boolean, loadFAD: Boolean, loadAgeEstimator: Boolean) {
        if (shouldSkip(startKits, loadRecog, loadFAD, loadAgeEstimator)) {
            started = started || startKits
            qualityPending = qualityPending || loadRecog
            paused = paused || loadFAD
            cancelled = cancelled || loadAgeEstimator
            // For example, (true,false,false,false) loads the recog kit. A later call with
            // (false,true,false,false) keeps started set, sets qualityPending and starts a load
            // fetching both.
            job = scope.async { loadKits() }
        }
    }

    // True when no load has started yet or a requested optional kit is not part of the current load.
    private fun shouldSkip(startKits: Boolean, loadRecog: Boolean,
                           loadFAD: Boolean, loadAgeEstimator: Boolean): Boolean {
        return if (job == null) true
        else when {
            startKits && !started -> true
            loadRecog && !qualityPending -> true
            loadFAD && !paused -> true
            loadAgeEstimator && !cancelled -> true
            else -> false
        }
    }

    // Runs the block and pairs its result with the elapsed time in milliseconds.
    private inline fun <T> time(block: () -> T): Pair<T, Long> {
        val begin = System.currentTimeMillis()
        val result = block()
        return result to System.currentTimeMillis() - begin
    }

    /**
     * The three base kits always load, and the optional ones follow the flags as they read when
     * this runs. Inside coroutineScope, an exception from any fetch cancels the other fetches and
     * fails the Deferred.
     */
    private suspend fun loadKits(): FaceKitWrapper? = coroutineScope {
        val start = System.currentTimeMillis()
        val sfd = async { time { recogManager.getSelfieFaceDetectorKit() } }
        val sfq = async { time { recogManager.getSelfieFaceQualityKit() } }
        val fad = async { time { recogManager.getFaceAttributesDetectorKit() } }
        val recog = if (started) async { time { recogManager.getRecogKit() } } else null
        val attrib = if (qualityPending) async { time { recogManager.getFacePadKit() } } else null
        val pause = if (paused) async { time { recogManager.getFaceOcclusionEstimatorKit() } } else null
        val age = if (cancelled) async { time { recogManager.getAgeEstimatorKit() } } else null

        val (faceDetectorKit, sfdTime) = sfd.await()
        val (faceQualityKit, sfqTime) = sfq.await()
        val (faceAttributesDetectorKit, fadTime) = fad.await()
        // A kit that was not requested yields a null kit and a null time, which keeps its entry
        // out of the summary.
        val (recogKit, rkTime) = recog?.await() ?: null to null
        val (facePadKit, fpTime) = attrib?.await() ?: null to null
        val (faceOcclusionEstimatorKit, foeTime) = pause?.await() ?: null to null
        val (ageEstimatorKit, aeTime) = age?.await() ?: null to null
        val total = System.currentTimeMillis() - start
        // Produces text such as "SKL[sfd=12, sfq=30, fad=8, rk=40] t=41". Because the fetches
        // overlap, the total is close to the slowest fetch rather than the sum of all of them.
        summary = "SKL[${mutableListOf("sfd=$sfdTime", "sfq=$sfqTime", "fad=$fadTime").apply {
            rkTime?.let { add("rk=$rkTime") }
            fpTime?.let { add("fp=$fpTime") }
            foeTime?.let { add("foe=$foeTime") }
            aeTime?.let { add("age=$aeTime") }
        }.joinToString()}] t=$total"
        val logger = Logging.logger
        logger.d(summary)
        // Only the three base kits must be present. Optional kits pass through even when null.
        if (faceDetectorKit != null && faceQualityKit != null && faceAttributesDetectorKit != null) {
            FaceKitWrapper(faceDetectorKit, faceQualityKit, faceAttributesDetectorKit,
                    faceOcclusionEstimatorKit, recogKit, facePadKit, ageEstimatorKit)
        } else {
            logger.e("Failed to load selfie kits. selfieFaceDetectorKit null = ${faceDetectorKit == null}, " +
                    "selfieFaceQualityKit null = ${faceQualityKit == null}, " +
                    "faceAttributesDetectorKit null = ${faceAttributesDetectorKit == null}")
            null
        }
    }

    companion object {
        @JvmStatic
        fun getSummary(koin: Koin): String? = koin.get<SelfieKitLoader>().summary

        @JvmStatic
        fun preload(koin: Koin, startKits: Boolean, loadRecog: Boolean, loadFAD: Boolean) {
            // preload never requests the age estimator, so that kit is only added through getJob
            // or a direct call to beginSession.
            koin.get<SelfieKitLoader>().beginSession(startKits, loadRecog, loadFAD, false)
        }
    }

}
