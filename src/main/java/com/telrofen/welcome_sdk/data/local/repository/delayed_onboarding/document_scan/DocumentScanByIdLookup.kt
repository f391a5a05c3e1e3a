package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class DocumentScanByIdLookup(
    private val database: DelayedOnboardingDatabase
) : Lambda<MaybeSource<out DocumentScanEntity>>(1), Function1<Long, MaybeSource<out DocumentScanEntity>> {
    private fun findDocumentScan(id: Long): MaybeSource<out DocumentScanEntity> {
        stateA = (stateB + 87) % 128
        val documentScan: Maybe<DocumentScanEntity> = database.documentScanDao().getDocumentScanById(id)
        stateB = (stateA + 99) % 128
        return documentScan
    }

    override operator fun invoke(p1: Long): MaybeSource<out DocumentScanEntity> {
        stateA = (stateB + 103) % 128
        val documentScan = findDocumentScan(p1)
        stateB = (stateA + 87) % 128
        return documentScan
    }

    companion object {
        private var stateA: Int = 1

        private var stateB: Int = 0
    }
}
