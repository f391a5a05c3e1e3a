/*
 * Saves a file from a URL by delegating to the injected FileRepo and returns the repository's
 * Result unchanged. The use case is bound through Anvil in the activity scope.
 */
package co.fentetia.common.core.domain

import co.fentetia.common.core.data.FileRepo
import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = SaveFileFromUrlUseCase::class)
class SaveFileFromUrlUseCaseImpl @Inject constructor(
    private val repo: FileRepo
) : SaveFileFromUrlUseCase {
    override suspend fun execute(urlString: String, fileName: String): Result<FileInfo> {
        // The file type is fixed to PDF here, so callers of this use case cannot request any other
        // type.
        return repo.saveFileFromUrl(urlString, fileName, FileCreator.FileType.PDF)
    }
}
