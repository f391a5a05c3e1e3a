/*
 * Forwards page-visibility and option changes to the local survey data source, launching each
 * write as a coroutine on the activity's lifecycle scope so the caller returns at once. Any
 * exception thrown by the write is caught and sent to ExceptionLogger instead of propagating.
 */
package co.fentetia.atlas.survey.uibuilder

import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.common.utilities.logger.ExceptionLogger
import kotlinx.coroutines.launch

class SurveyLocalDataBridge(
    activity: SurveyActivity,
    private val dataSource: SurveyDataSourceLocalImpl
) {
    /**
     * Work launched here is cancelled when the activity is destroyed, so a write still pending
     * then may not finish.
     */
    private val lifecycleScope = activity.lifecycleScope

    fun changePageHiddenStatus(pageId: String, isHidden: Boolean) {
        lifecycleScope.launch {
            runCatching {
                dataSource.changePageHiddenStatus(pageId, isHidden)
            }.onFailure {
                ExceptionLogger.reportException(this@SurveyLocalDataBridge, it, null)
            }
        }
    }

    fun updateOptions(questionId: Long, options: List<Option>) {
        lifecycleScope.launch {
            runCatching {
                dataSource.updateOptions(questionId, options)
            }.onFailure {
                ExceptionLogger.reportException(this@SurveyLocalDataBridge, it, null)
            }
        }
    }
}
