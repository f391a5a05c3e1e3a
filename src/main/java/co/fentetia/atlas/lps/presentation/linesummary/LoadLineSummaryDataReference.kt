package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each invocation launches a fresh load in viewModelScope and returns its Job.
 */
private class LoadLineSummaryDataReference(private val receiver: LpsLineSummaryViewModelImpl) :
    () -> Job {
  override fun invoke(): Job {
    return receiver.viewModelScope.launch { receiver.loadLineSummaryDataBody() }
  }
}
