/*
 * Decides whether the screen should keep waiting for an application's upload. It finds the
 * document name, checks whether the upload work named after it is still running, and checks
 * whether the application has any survey tasks yet.
 */
package co.fentetia.atlas.uploading.documents.domain

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.ExtractDSSDocumentNameOrNullUseCase
import co.fentetia.atlas.workmanager.domain.CheckWorkInProgressStateUseCase
import co.fentetia.atlas.workmanager.domain.WorkNames
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = IsSurveyInProcessUseCase::class,
)
class IsSurveyInProcessImpl(
  private val checkWorkInProgressStateUseCase: CheckWorkInProgressStateUseCase,
  private val extractDSSDocumentNameOrNullUseCase: ExtractDSSDocumentNameOrNullUseCase,
) : IsSurveyInProcessUseCase {
  // True while the upload work for the document runs and the application has no survey tasks.
  suspend fun execute(application: AccountStatus.Application): Boolean {
    // If no document name can be extracted, the result is false without checking any work.
    val documentName = extractDSSDocumentNameOrNullUseCase.extractDSSDocumentName(application) ?: return false
    // The work is looked up by a name derived from the document name. It matches only work that
    // was enqueued with the same derived name.
    val isWorkInProgress = checkWorkInProgressStateUseCase.isWorkInProgress(WorkNames.deviceDataUploadWorkName(documentName))

    // Only whether this list is empty is used. The URLs themselves are discarded.
    val surveyUrl = application.tasks.filterIsInstance<AccountStatus.Application.AccountApplicationTask.ApplicationSurvey>().map { it.surveyUrl }

    // For example, running work plus one ApplicationSurvey task gives false. Running work plus no
    // survey tasks gives true.
    return isWorkInProgress && surveyUrl.isEmpty()
  }
}
