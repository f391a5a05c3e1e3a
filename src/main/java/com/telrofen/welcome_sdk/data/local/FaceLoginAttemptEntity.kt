/*
 * Holds one face-login capture for offline storage and later sync: its frame, face box, image
 * size, quality scores, thresholds and sync state. The secondary constructor creates an attempt
 * with id 0, PENDING status and no result or error. copyWith later changes only those three sync
 * fields and keeps the id and every capture field. As a data class, its equality and hashCode
 * cover all fields, including the base64 frame string.
 */
package com.telrofen.welcome_sdk.data.local

import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * Face login attempt for offline storage and sync
 */
data class FaceLoginAttemptEntity(
  val id: Long = 0,
  val base64Frame: String,
  val faceCoordinates: Map<String, Float>?,
  val bitmapWidth: Int,
  val bitmapHeight: Int,
  val faceInfoConfidence: Float,
  val faceRecognitionThreshold: Float,
  val livenessConfidence: Float,
  val livenessThreshold: Float,
  val brightness: Float,
  val blurriness: Float,
  val authenticationType: String,
  val customerId: String?,
  val faceAuthMode: SelfieScan.FaceAuthMode,
  val syncStatus: FaceLoginAttemptStatus = FaceLoginAttemptStatus.PENDING,
  val syncResult: SyncOutcome? = null,
  val error: String? = null,
) {
  /**
   * Creates a new attempt with id 0 and the default sync state
   */
  constructor(
    base64Frame: String,
    faceCoordinates: Map<String, Float>?,
    bitmapWidth: Int,
    bitmapHeight: Int,
    faceInfoConfidence: Float,
    faceRecognitionThreshold: Float,
    livenessConfidence: Float,
    livenessThreshold: Float,
    brightness: Float,
    blurriness: Float,
    authenticationType: String,
    customerId: String?,
    faceAuthMode: SelfieScan.FaceAuthMode,
  ) : this(
    0L,
    base64Frame,
    faceCoordinates,
    bitmapWidth,
    bitmapHeight,
    faceInfoConfidence,
    faceRecognitionThreshold,
    livenessConfidence,
    livenessThreshold,
    brightness,
    blurriness,
    authenticationType,
    customerId,
    faceAuthMode,
  )

  /**
   * All three arguments are required, so passing null for syncResult or error clears any earlier
   * value instead of keeping it.
   */
  fun copyWith(
    syncStatus: FaceLoginAttemptStatus,
    syncResult: SyncOutcome?,
    error: String?,
  ): FaceLoginAttemptEntity {
    // Naming id and each capture field gives the same result as copy's defaults would. The result
    // is a new instance, and this one stays unchanged.
    return copy(
      id = this.id,
      base64Frame = this.base64Frame,
      faceCoordinates = this.faceCoordinates,
      bitmapWidth = this.bitmapWidth,
      bitmapHeight = this.bitmapHeight,
      faceInfoConfidence = this.faceInfoConfidence,
      faceRecognitionThreshold = this.faceRecognitionThreshold,
      livenessConfidence = this.livenessConfidence,
      livenessThreshold = this.livenessThreshold,
      brightness = this.brightness,
      blurriness = this.blurriness,
      authenticationType = this.authenticationType,
      customerId = this.customerId,
      faceAuthMode = this.faceAuthMode,
      syncStatus = syncStatus,
      syncResult = syncResult,
      error = error
    )
  }
}
