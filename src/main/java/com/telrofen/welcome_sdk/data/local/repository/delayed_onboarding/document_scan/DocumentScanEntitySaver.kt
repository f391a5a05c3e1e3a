/*
 * Marks a stored document scan as completed. It is a function object that takes an untyped entity
 * and returns the DAO's update result from the repository's database.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

internal class DocumentScanEntitySaver(private val repository: DocumentScanModuleRepository) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException on null or any other type.
        val entity = p1 as DocumentScanEntity
        // Only the completion flag is set; every other field keeps its current value.
        val sampleDocumentScanEntity = DocumentScanEntity.updated(
            entity,
            isCompleted = true
        )

        return repository.database()
            .documentScanDao()
            .update(sampleDocumentScanEntity)

    }
}
