/*
 * Sets the abstract contract for an error-screen view model built on BaseFragmentRxViewModel.
 * One-off outcomes go out through the effects LiveData and ongoing screen state through the
 * uiState StateFlow. Implementations supply the loading, error display, refresh, app update and
 * finish actions.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import androidx.lifecycle.LiveData
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import kotlinx.coroutines.flow.StateFlow

public abstract class ActionableErrorViewModel : BaseFragmentRxViewModel() {
  public abstract val effects: LiveData<ActionableErrorEvent>

  public abstract val uiState: StateFlow<Any>

  public abstract fun clearError()

  public abstract fun finishWithSuccess()

  public abstract fun refresh()

  public abstract fun setLoading(isLoading: Boolean)

  public abstract fun onAppUpdateRequested()

  public abstract fun showError(
      errorTitle: String,
      component: ActionableError,
      shouldCloseOnly: Boolean,
  )

  public abstract fun onAppUpdateResult()

  /**
   * Outcomes sent through effects. The object cases carry no data, while CustomError carries the
   * title, subtitle and button text to show.
   */
  public sealed class ActionableErrorEvent {
    public object DisplayOopsError : ActionableErrorEvent()

    public object DisplayNetworkError : ActionableErrorEvent()

    public class CustomError(
      public val title: String,
      public val subTitle: String,
      public val buttonText: String,
    ) : ActionableErrorEvent()

    public object FinishWithSuccess : ActionableErrorEvent()

    public object FinishWithNoCallback : ActionableErrorEvent()
  }
}
