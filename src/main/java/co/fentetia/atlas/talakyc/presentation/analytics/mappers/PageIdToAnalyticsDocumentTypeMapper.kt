/*
 * Maps an image page id and its image type to an analytics document type. Selfies map directly.
 * For ID front and back pages, a list of page ids is rebuilt from secure preferences on every
 * call, and the page id's position in that list picks ID_1 or ID_2. The count is stored under one
 * key, and each entry is stored under a key derived from its position.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.mappers

import co.fentetia.atlas.android.core.preferences.getUploadStartTimeKey
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsDocumentType
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsImageType
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsOrderRegistry
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl

/**
 * Mapper for image page id to [AnalyticsDocumentType].
 */
public class PageIdToAnalyticsDocumentTypeMapper(
  private val registry: IdDocsOrderRegistry,
) {
  public fun toDocumentType(
    pageId: Int,
    imageType: AnalyticsImageType,
  ): AnalyticsDocumentType {
    return when (imageType) {
      AnalyticsImageType.SELFIE -> AnalyticsDocumentType.SELFIE
      AnalyticsImageType.ID_FRONT, AnalyticsImageType.ID_BACK -> {
        // Stored list of page ids, in the order the ID documents were saved
        val preferences = (registry as IdDocsRegistryImpl).preferences
        val idDocsList = ArrayList<Int>()
        // A missing count reads as 0, which gives an empty list, so every ID page then fails with
        // the not-found error below.
        val size = preferences.getInt("UPLOAD_START_TIME", 0)
        for (position in 0 until size) {
          val key = getUploadStartTimeKey(position)
          // Every position below the count must have a stored entry, and a gap fails immediately
          // instead of being skipped.
          if (!preferences.contains(key)) {
            throw IllegalStateException("At least one of the items was not stored. List data is corrupted")
          }
          idDocsList.add(preferences.getInt(key, Int.MIN_VALUE))
        }
        // indexOf returns the first match, so a page id stored twice resolves to its earlier
        // position.
        val index = idDocsList.indexOf(pageId)
        if (index < 0) {
          error("Document not found in registry. Make sure to call IdDocsRegistry.saveIdDocsOrder on KYC questions update")
        }
        // Example: with the stored list [7, 12], page 7 maps to ID_1 and page 12 maps to ID_2,
        // while a page found at index 2 or later throws.
        when (index) {
          0 -> AnalyticsDocumentType.ID_1
          1 -> AnalyticsDocumentType.ID_2
          else -> throw IllegalArgumentException(
            "Document index is out of supported scope: $index",
          )
        }
      }
    }
  }
}
