package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import io.reactivex.b_2
import io.reactivex.CompletableSource
import java.io.File
import kotlin.jvm.internal.Lambda

internal class CompleteSelfieScanCallback(
    private val handler: DelayedOnboardingHandler,
    private val map: Map<String, Float>
) : Lambda<CompletableSource>(1), (File) -> CompletableSource {
    companion object {
        // Rolling counters: evenCounter always stays even and oddCounter odd,
        // so the parity-guarded throws below are never reached.
        private var evenCounter = 0
        private var oddCounter = 1
    }

    private fun completeScan(file: File): CompletableSource {
        val tick = evenCounter + 1
        oddCounter = tick % 128
        if (tick % 2 != 0) {
            val repository = DelayedOnboardingHandler.getRepository(handler)
            val startTime = DelayedOnboardingHandler.getStartTime(handler)
            val absolutePath = file.absolutePath
            val result = SelfieScanModuleRepository.dispatch(
                arrayOf<Any?>(repository, startTime, absolutePath, map),
                -68678888,
                68678890,
                System.identityHashCode(repository)
            ) as b_2
            evenCounter = (oddCounter + 63) % 128
            return result
        } else {
            val repository = DelayedOnboardingHandler.getRepository(handler)
            val startTime = DelayedOnboardingHandler.getStartTime(handler)
            val absolutePath = file.absolutePath
            val result = SelfieScanModuleRepository.dispatch(
                arrayOf<Any?>(repository, startTime, absolutePath, map),
                -68678888,
                68678890,
                System.identityHashCode(repository)
            ) as b_2
            throw NullPointerException()
        }
    }

    override fun invoke(p1: File): CompletableSource {
        evenCounter = (oddCounter + 13) % 128
        val result = completeScan(p1)
        val tick = oddCounter + 5
        evenCounter = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
