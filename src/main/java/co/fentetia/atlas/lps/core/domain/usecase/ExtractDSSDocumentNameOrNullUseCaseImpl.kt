/*
 * Picks the document name from an account application's first document-upload task. It is bound as
 * the activity-scoped implementation and needs no dependencies.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class ExtractDSSDocumentNameOrNullUseCaseImpl @Inject constructor() : ExtractDSSDocumentNameOrNullUseCase {
  override fun extractDSSDocumentName(application: AccountStatus.Application): String? {
    // Other task kinds are skipped, and a task list with no DocumentUpload entry gives null.
    return application.tasks
      .filterIsInstance<AccountStatus.Application.AccountApplicationTask.DocumentUpload>()
      .firstOrNull()
      ?.documentName
  }
}
