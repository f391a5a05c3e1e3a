package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.b_2
import io.reactivex.CompletableSource

import java.io.File

import kotlin.jvm.internal.Lambda

internal class DocumentScanUpdater(
    private val database: DelayedOnboardingDatabase,
    private val file: File,
    private val type: DocumentType,
    private val documentName: String
) : Lambda<CompletableSource>(1), Function1<DocumentScanEntity, CompletableSource> {
    private fun updateEntity(entity: DocumentScanEntity): b_2 {
        val step = stateA + 23
        stateB = step % 128
        val secondFlag: Boolean
        val defaultsMask: Int
        val firstFlag: Boolean
        if (step % 2 == 0) {
            secondFlag = true
            defaultsMask = 11
            firstFlag = false
        } else {
            secondFlag = false
            defaultsMask = 33
            firstFlag = true
        }
        val dao: DocumentScanDao = database.documentScanDao()
        val update = dao.update(
            DocumentScanEntity.copyWithDefaults(
                entity, 0L, file.absolutePath, type, documentName, firstFlag, secondFlag, defaultsMask
            )
        )
        val nextStep = stateA + 35
        stateB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return update
    }

    override operator fun invoke(p1: DocumentScanEntity): CompletableSource {
        val step = stateA + 27
        stateB = step % 128
        if (step % 2 == 0) {
            updateEntity(p1)
            throw NullPointerException()
        }
        return updateEntity(p1)
    }

    companion object {
        private var stateA: Int = 0

        private var stateB: Int = 1
    }
}
