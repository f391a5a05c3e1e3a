package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

import io.reactivex.b_2
import io.reactivex.CompletableSource

import kotlin.jvm.internal.Lambda

import tuples.Trio

internal class DocumentScanEntryMapper(
    private val configId: Int,
    private val repository: DocumentScanModuleRepository
) : Lambda<CompletableSource>(1), Function1<Trio<Long, String, Long>, CompletableSource> {
    private fun createEntry(triple: Trio<Long, String, Long>): b_2 {
        val first = triple.first
        val second = triple.second
        val third = triple.third
        val completable: b_2 = DocumentScanModuleRepository.insertFlowModule(
            repository,
            FlowModulesEntity(
                0, third, second, first, configId
            )
        )
        val step = stateA + 63
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return completable
    }

    override operator fun invoke(p1: Trio<Long, String, Long>): CompletableSource {
        val step = stateA + 89
        stateB = step % 128
        val parity = step % 2
        val result = createEntry(p1)
        if (parity == 0) {
            14 / 0
        }
        val nextStep = stateA + 93
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var stateA: Int = 0

        private var stateB: Int = 1
    }
}
