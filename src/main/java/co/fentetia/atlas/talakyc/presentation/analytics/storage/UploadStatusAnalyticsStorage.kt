/*
 * Declares an empty interface for the upload status storage binding.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

public interface UploadStatusAnalyticsStorage
