/*
 * Dagger factory for DocumentRemoteDataSourceImpl that reads the uploader, person id storage and
 * file utilities from their providers.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import co.fentetia.common.utils.files.FileUtils
import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import javax.inject.Provider

public class DocumentRemoteDataSourceImpl_Factory(
  private val uploaderProvider: Provider<DocumentUploader>,
  private val personIdStorageProvider: Provider<PersonIdStorage>,
  private val fileUtilsProvider: Provider<FileUtils>,
) : Factory<DocumentRemoteDataSourceImpl> {

  /**
   * Each call reads every provider again and builds a new instance. Any scoping is left to the
   * component.
   */
  override fun `get`(): DocumentRemoteDataSourceImpl =
      newInstance(uploaderProvider.get(), personIdStorageProvider.get(),
      fileUtilsProvider.get())

  public companion object {
    // Calls the constructor directly with the given dependencies, with no providers involved.
    public fun newInstance(
      documentUploader: DocumentUploader,
      personIdStorage: PersonIdStorage,
      fileUtils: FileUtils,
    ): DocumentRemoteDataSourceImpl =
        DocumentRemoteDataSourceImpl(documentUploader, personIdStorage, fileUtils)
  }
}
