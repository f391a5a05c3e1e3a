/*
 * Keeps selfie-scan onboarding state in a local database through its DAOs, with each operation
 * returned as an RxJava stream. Creating a submission inserts a fresh selfie-scan row and links it
 * to a step and asset path through a flow-module record. Later calls write the capture's image
 * path and face points onto that row, and store a processing result before marking the row synced.
 * saveOnboardingResult finds the row only through the flow-module record that createSubmission
 * writes.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult
import ez.q_2
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Maybe

class DelayedOnboardingRepository
@Inject
constructor(
  private val database: DelayedOnboardingDatabase,
) {

  // The three lookups are destructured from a Triple. The inner stepId shadows the parameter, so
  // the module records the value returned by findStepId.
  fun createSubmission(stepId: Long, flowModuleId: Int): Completable =
    Single
      .p(
        database
          .selfieScanDao()
          .insert(
            SelfieScanEntity(0L, null, null, CaptureType.AUTO, false, false)
          ),
        findAssetPath(OnboardingStep.SELFIE_SCAN.stepName()),
        database.stepDao().findStepId(stepId),
        ::Triple
      )
      .flatMapCompletable { (submissionId, path, stepId) ->
        val flowModuleEntity =
          FlowModulesEntity(0L, stepId, path, submissionId, flowModuleId)

        // The returned Completable finishes only once the module row is inserted.
        saveRecord(flowModuleEntity)
      }

  fun loadSubmission(submissionId: Long): Maybe {
    return database
      .selfieScanDao()
      .findById(submissionId)
  }

  // Goes from step to module to selfie-scan row, then upserts a copy marked completed. If any
  // stage comes back empty, the stream completes without writing anything.
  fun saveOnboardingResult(stepId: Long, imagePath: String, facePoints: Map<String, Float>): Completable {
    return database.stepDao()
      .findStepId(stepId)
      .flatMapMaybe { stepId ->
        database.flowModulesDao()
          .findModule(stepId, OnboardingStep.SELFIE_SCAN.stepName())
      }
      .flatMap { submissionId ->
        database.selfieScanDao()
          .findById(submissionId)
      }
      .flatMapCompletable { onboardingEntity ->
        database.selfieScanDao()
          .upsert(
            onboardingEntity.copy(imagePath = imagePath, faceCoordinates = facePoints, isCompleted = true)
          )
      }
  }

  private fun saveRecord(flowModulesEntity: FlowModulesEntity) =
    database
      .flowModulesDao()
      .insertModule(flowModulesEntity)

  fun submitResult(
    result: OnboardingResult,
    submissionId: Long
  ): Completable {
    // isValid needs confidence strictly above 0.5, so 0.5 gives false and 0.51 gives true.
    val entity =
      SelfieScanResultEntity(
        submissionId = submissionId,
        isValid = result.confidence > 0.5,
        processingStatus = if (result.hasError()) "ERROR" else "SUCCESS",
        errorCode = result.resultCode()
      )

    return database
      .selfieScanResultDao()
      .insertResult(entity = entity)
      .flatMapCompletable {
        // The synced flag is set only after the result row has been inserted.
        database
          .selfieScanDao()
          .findById(submissionId)
          .flatMapCompletable { submission ->
            database
              .selfieScanDao()
              .upsert(submission.copy(isSynced = true))
          }
      }
  }

  // Wraps the asset path lookup as a single.
  private fun findAssetPath(stepName: String): Single<String> =
    q_2(
      0,
      database
        .assetDao()
        .findPath(stepName)
    )

  // Maps the result's failure state to the stored error code.
  private fun OnboardingResult.resultCode(): String? {
    // Checks run in order, so a result that is both blurred and timed out gets "101".
    if (IncodeWelcome.getInstance().internalConfig.validationThreshold > 0f && !isValid)
      return "100"

    if (isBlurred) return "101"
    if (isTimeout) return "102"
    if (isCancelled) return "103"
    if (isAbandoned) return "104"
    // Other errors store their numeric code as text.
    if (hasError()) return errorCode().toString()

    // A blurred result without hasError still gets an error code while its status is "SUCCESS".
    return null
  }
}
