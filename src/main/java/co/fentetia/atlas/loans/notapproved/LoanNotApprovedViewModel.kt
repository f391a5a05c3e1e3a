/*
 * Defines what the not-approved loan screen observes. loadScreenModel fills the screen and toolbar
 * LiveData, while back navigation and support clicks go through their own methods. ScreenModel
 * carries an image attribute and texts, and its instruction and link string resources use defaults
 * unless a caller passes others.
 */
package co.fentetia.atlas.loans.notapproved

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import mx.com.tala.R

abstract class LoanNotApprovedViewModel : ViewModel(), WithBackNavigation {
  data class ScreenModel(
    @AttrRes val imageAttrName: Int,
    val title: String,
    val subHeader: String?,
    val description: String,
    @StringRes val rejectLoanInstructionResId: Int = R.string.reject_loan_instruction_two_to_thirty_day_rejection_mx,
    @StringRes val rejectLoanInstructionUrlResId: Int = R.string.blog_url_mx,
  )

  abstract fun loadScreenModel(
    rejectedDays: Int,
    isRepeatBorrower: Boolean,
    data: ClosureData?
  )

  abstract val primaryModel: MutableLiveData<ScreenModel>
  abstract val multipleDaysModel: MutableLiveData<ScreenModel>

  /** Whether the screen is loading, which the activity shows as a progress dialog. */
  abstract val secondaryModelData: MutableLiveData<Boolean>

  /**
   * Emits one-shot screen events whose payload may be null.
   */
  abstract val screenEvents: SingleLiveEvent<Any?>
  abstract val toolbarUiModel: MutableLiveData<LoanNotApprovedToolbarUiModel>

  abstract fun onSupportClicked()
}
