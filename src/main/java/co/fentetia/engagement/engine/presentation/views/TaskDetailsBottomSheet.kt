/*
 * Shows one activity task in a bottom sheet. It reads a serialized task model from the fragment
 * arguments under "activity_task" and fills in the title, summary, a status banner and an optional
 * end date. The binding is set in onCreateView and must exist before onViewCreated fills the
 * views. On dismissal, onFragmentDismissed runs before the standard dismiss handling.
 */
package co.fentetia.engagement.engine.presentation.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.engagement.engine.databinding.BottomSheetTaskDetailsBinding
import co.fentetia.engagement.engine.domain.models.ActivityTaskDetailsUIModel
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.dialog.onFragmentDismissed
import co.fentetia.utilities.formatWith

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import mx.com.tala.R

class TaskDetailsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetTaskDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetTaskDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        onFragmentDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The single required key is "activity_task". The `as` cast throws if the stored value is
        // not an ActivityTaskDetailsUIModel.
        with(ExtraDataProvider) { withRequiredArguments(arrayOf("activity_task")) { bundle ->
            val task = bundle.getSerializable("activity_task") as ActivityTaskDetailsUIModel
            populateData(task) }
        }
    }

    private fun populateData(task: ActivityTaskDetailsUIModel) {
        setTaskData(task)
        setBannerInfo(task)
        setCompletionDate(task)
    }

    private fun setTaskData(task: ActivityTaskDetailsUIModel) {
        binding.textTaskTitle.text = task.name
        binding.textTaskSubtitle.text = task.summary
    }

    private fun setBannerInfo(task: ActivityTaskDetailsUIModel) {
        val bannerBinding = binding.banner

        // Colour, text and icon all come from resource IDs on the model, resolved here.
        // requireContext throws if the fragment is not attached.
        bannerBinding.banner.setCardBackgroundColor(requireContext().getColor(task.taskStatusColorResId))
        bannerBinding.textTaskBannerStatus.setText(task.taskStatusTextResId)
        bannerBinding.imageTaskBannerIcon.setImageResource(task.taskStatusIconResId)
        // Only exactly zero uses the separate string with no placeholder. Any other value,
        // negatives included, fills the formatted string, so 50 becomes that string with 50
        // inserted.
        val pointsText =
            if (task.points == 0) {
                getString(R.string.task_details_earn_zero_points)
            } else {
                getString(R.string.task_details_earn_points, task.points)
            }
        bannerBinding.textTaskBannerPoints.text = pointsText
    }

    private fun setCompletionDate(task: ActivityTaskDetailsUIModel) {
        // When endDate is null, the date view keeps whatever text the layout gives it.
        task.endDate?.let { date ->
            val dateFormatted = date.formatWith(DisplayFormat.FULL_MONTH_FULL_DAY_FULL_YEAR)
            binding.textTaskDate.text = getString(R.string.task_details_ends_date, dateFormatted)
        }
    }

    companion object
}
