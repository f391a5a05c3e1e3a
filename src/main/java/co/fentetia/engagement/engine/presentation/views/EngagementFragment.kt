/*
 * Builds the engagement screen. It inflates the layout and resolves each required child view by id
 * into a binding, throwing if any of them is absent. Once the view exists, it injects
 * dependencies, creates the view model, and wires two list adapters and the click handlers to it.
 * Data flows from view-model LiveData into the header points text, the rewards and task lists and
 * a completed-tasks counter, while user actions go back as view-model calls. A rewards state
 * switches the rewards list between a horizontal strip and a two-column grid, re-anchoring the FAQ
 * text and hiding the activities section in grid mode.
 */
package co.fentetia.engagement.engine.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.engagement.engine.databinding.FragmentEngagementBinding
import co.fentetia.engagement.engine.databinding.FragmentEngagementEngineHeaderBinding
import co.fentetia.engagement.engine.di.EngagementEngineComponentProvider
import co.fentetia.engagement.engine.presentation.RewardsState
import co.fentetia.engagement.engine.presentation.adapters.HorizontalFitLayoutManager
import co.fentetia.engagement.engine.presentation.adapters.RewardsAdapter
import co.fentetia.engagement.engine.presentation.adapters.TaskActivityAdapter
import co.fentetia.engagement.engine.presentation.viewmodels.EngagementViewModel
import co.fentetia.utils.images.CoilImageLoader
import co.fentetia.view.extension.setVisible
import com.google.android.gms.dynamite.g
import javax.inject.Inject
import mx.com.tala.R

/**
 * Hosts the screen and implements WithProgressIndicator by showing and dismissing a single
 * progress dialog.
 */
class EngagementFragment : Fragment(), WithProgressIndicator {
    /**
     * Assigned only in onCreateView, and only when every required view resolves; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEngagementBinding
    private lateinit var viewModel: EngagementViewModel
    /**
     * Created on the first show or dismiss and reused afterwards, so both calls act on the same
     * dialog instance.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * Filled by the inject call in onViewCreated; both injected fields are read only after that
     * call.
     */
    @Inject
    lateinit var imageLoader: CoilImageLoader
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var rewardsAdapter: RewardsAdapter
    private lateinit var taskActivityAdapter: TaskActivityAdapter
    /**
     * Both layout managers are kept as fields so the rewards-state observer can swap the rewards
     * list between them without recreating them.
     */
    private lateinit var horizontalFitLayoutManager: HorizontalFitLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout params.
        val view = inflater.inflate(R.layout.fragment_engagement, container, false)
        // Looks up every required view; the id of the first missing one is reported
        var missingId = R.id.actionable_error_view
        // A null result returns from this labelled block, not from the function, and falls through
        // to the throw after it; only full success returns the root from inside.
        run bindViews@{
            // Views needed only for their presence, such as this one and the two Space dividers,
            // are checked but not kept in the binding.
            if ((g.H(R.id.actionable_error_view, view) as ActionableErrorContainer?) == null) return@bindViews
            missingId = R.id.container_rewards_and_activities
            val containerRewardsAndActivities =
                g.H(R.id.container_rewards_and_activities, view) as ConstraintLayout? ?: return@bindViews
            missingId = R.id.divider_rewards_activities
            val dividerRewardsActivities =
                g.H(R.id.divider_rewards_activities, view) as View? ?: return@bindViews
            missingId = R.id.divider_rewards_title
            if ((g.H(R.id.divider_rewards_title, view) as Space?) == null) return@bindViews
            missingId = R.id.divider_top_rewards
            if ((g.H(R.id.divider_top_rewards, view) as Space?) == null) return@bindViews
            missingId = R.id.nested_scrollview
            if ((g.H(R.id.nested_scrollview, view) as NestedScrollView?) == null) return@bindViews
            missingId = R.id.recycler_feature_activities
            val recyclerFeatureActivities =
                g.H(R.id.recycler_feature_activities, view) as RecyclerView? ?: return@bindViews
            missingId = R.id.recycler_feature_rewards_slide
            val recyclerFeatureRewardsSlide =
                g.H(R.id.recycler_feature_rewards_slide, view) as RecyclerView? ?: return@bindViews
            missingId = R.id.swipe_to_refresh
            val swipeToRefresh =
                g.H(R.id.swipe_to_refresh, view) as SwipeRefreshLayout? ?: return@bindViews
            missingId = R.id.text_activities_progress
            val textActivitiesProgress =
                g.H(R.id.text_activities_progress, view) as TextView? ?: return@bindViews
            missingId = R.id.text_dti_info
            if ((g.H(R.id.text_dti_info, view) as TextView?) == null) return@bindViews
            missingId = R.id.text_faq
            val textFaq = g.H(R.id.text_faq, view) as TextView? ?: return@bindViews
            missingId = R.id.text_feature_activities_title
            val textFeatureActivitiesTitle =
                g.H(R.id.text_feature_activities_title, view) as TextView? ?: return@bindViews
            missingId = R.id.text_feature_rewards_title
            if ((g.H(R.id.text_feature_rewards_title, view) as TextView?) == null) return@bindViews
            missingId = R.id.text_view_all_rewards
            val textViewAllRewards =
                g.H(R.id.text_view_all_rewards, view) as TextView? ?: return@bindViews
            missingId = R.id.toolbar
            val toolbar = g.H(R.id.toolbar, view) as Toolbar? ?: return@bindViews
            missingId = R.id.top_points_rewards
            val topPointsRewards = g.H(R.id.top_points_rewards, view) as View? ?: return@bindViews
            // Header children are resolved inside the top_points_rewards view, with their own
            // tracker so that the error names the header child.
            var missingHeaderId = R.id.button_learn_more
            run bindHeader@{
                val buttonLearnMore =
                    g.H(R.id.button_learn_more, topPointsRewards) as Button? ?: return@bindHeader
                missingHeaderId = R.id.ee_left_banner
                if ((g.H(R.id.ee_left_banner, topPointsRewards) as ImageView?) == null) return@bindHeader
                missingHeaderId = R.id.ee_tala_points
                val eeTalaPoints =
                    g.H(R.id.ee_tala_points, topPointsRewards) as TextView? ?: return@bindHeader
                missingHeaderId = R.id.textView
                if ((g.H(R.id.textView, topPointsRewards) as TextView?) == null) return@bindHeader
                // The header binding takes the included view as its root, which must be a
                // ConstraintLayout or the cast throws ClassCastException.
                val headerBinding = FragmentEngagementEngineHeaderBinding(
                    buttonLearnMore,
                    eeTalaPoints,
                    topPointsRewards as ConstraintLayout
                )
                // The inflated root is cast the same way and becomes the binding's root view.
                val root = view as ConstraintLayout
                binding = FragmentEngagementBinding(
                    root,
                    containerRewardsAndActivities,
                    dividerRewardsActivities,
                    recyclerFeatureActivities,
                    recyclerFeatureRewardsSlide,
                    swipeToRefresh,
                    textActivitiesProgress,
                    textFaq,
                    textFeatureActivitiesTitle,
                    textViewAllRewards,
                    toolbar,
                    headerBinding
                )
                // Returns from onCreateView itself, skipping both throws below.
                return root
            }
            // Reached only when a header child is absent; the resource name is looked up through
            // the header view's resources.
            throw NullPointerException(
                "Missing required view with ID: " +
                    topPointsRewards.resources.getResourceName(missingHeaderId)
            )
        }
        // Reached only when a top-level view is absent.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as EngagementEngineComponentProvider)
            .engagementEngineComponent.value.inject(this)
        // Scoped to this fragment's ViewModelStore, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[EngagementViewModel::class]
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        horizontalFitLayoutManager = HorizontalFitLayoutManager(requireActivity())
        // Two columns, used only when the rewards state is ViewAll.
        gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        // The adapters report clicks by position; the handlers below turn positions into items.
        rewardsAdapter =
            RewardsAdapter(imageLoader, ::onRewardClicked)
        taskActivityAdapter =
            TaskActivityAdapter(imageLoader, ::onTaskClicked)
        // Starts in strip mode; the Single branch of the state observer sets the same pair again.
        binding.recyclerFeatureRewardsSlide.apply {
            layoutManager = horizontalFitLayoutManager
            adapter = rewardsAdapter
        }
        binding.recyclerFeatureActivities.apply {
            adapter = taskActivityAdapter
        }
        // The view model owns the Single/ViewAll toggle; the label and layout change only through
        // the rewards-state observer.
        binding.textViewAllRewards.setOnClickListener { viewModel.toggleViewAll() }
        binding.topPointsRewards.buttonLearnMore.setOnClickListener {
            viewModel.openAboutRewards()
        }
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.textFaq.setOnClickListener {
            viewModel.navigateBack()
        }

        // A null model clears both lists and shows zero of zero tasks.
        observeLiveData(viewModel.getEngagementUIModel()) {
            binding.topPointsRewards.eeTalaPoints.text = it?.userWalletUIModel?.pointsText
            rewardsAdapter.submitList(it?.rewardItem)
            // For example, five tasks with three done gives doneTasksCount 3 and totalTasksCount
            // 5; the 3 selects the plural form, and both numbers fill the format arguments.
            val doneTasksCount = it?.activityTaskItemUIModel?.count { task -> task.isDone } ?: 0
            val totalTasksCount = it?.activityTaskItemUIModel?.size ?: 0
            binding.textActivitiesProgress.text =
                resources.getQuantityString(
                    R.plurals.activities_completed,
                    doneTasksCount, doneTasksCount, totalTasksCount
                )
            // The list is the same one the counter was computed from, so the label and the list
            // agree.
            taskActivityAdapter.submitList(it?.activityTaskItemUIModel)
        }

        // Any other state value leaves the layout unchanged.
        observeLiveData(viewModel.getRewardsState()) {
            if (it == RewardsState.Single) {
                binding.textViewAllRewards.text = getString(R.string.view_all)
                binding.recyclerFeatureRewardsSlide.apply {
                    layoutManager = horizontalFitLayoutManager
                    adapter = rewardsAdapter
                }
                // Cloning the container's current constraints and changing only the FAQ top anchor
                // keeps every other constraint intact; in strip mode the FAQ sits below the
                // activities list.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.containerRewardsAndActivities)
                constraintSet.connect(
                    R.id.text_faq, ConstraintSet.TOP,
                    R.id.recycler_feature_activities, ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(binding.containerRewardsAndActivities)
                setViewsVisible(true)
            } else if (it == RewardsState.ViewAll) {
                binding.textViewAllRewards.text = getString(R.string.view_less)
                // Only the layout manager changes and the adapter set earlier stays, so the same
                // items regroup into two columns.
                binding.recyclerFeatureRewardsSlide.apply {
                    layoutManager = gridLayoutManager
                }
                // In grid mode the FAQ is anchored below the rewards grid, because the activities
                // section is hidden next.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.containerRewardsAndActivities)
                constraintSet.connect(
                    R.id.text_faq, ConstraintSet.TOP,
                    R.id.recycler_feature_rewards_slide, ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(binding.containerRewardsAndActivities)
                setViewsVisible(false)
            }
        }

        // The loading LiveData is handed to observeProgress, and this fragment's show and dismiss
        // methods below open and close the dialog.
        observeProgress(viewModel.getLoading())
        // A dismiss event closes the whole activity, not just this fragment.
        observeEvent(viewModel.getDismissEvent()) {
            requireActivity().finish()
        }

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result sent under this key triggers a refresh only while this fragment is started, and
        // the listener is dropped when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ENGAGEMENT_MAIN_REFRESH_POINTS", this
        ) { _, _ ->
            viewModel.refreshData()
        }

        // Called last, once every observer and listener is in place.
        viewModel.onScreenViewed()
    }

    private fun onRewardClicked(position: Int) {
        // The position must index the list last submitted to the adapter; an out-of-range position
        // throws IndexOutOfBoundsException.
        val rewardItem = rewardsAdapter.currentList[position]
        viewModel.onRewardClicked(rewardItem)
    }

    private fun onTaskClicked(position: Int) {
        val activityItem = taskActivityAdapter.currentList[position]
        viewModel.onTaskClicked(activityItem)
    }

    /**
     * Shows or hides the whole activities section together: divider, title, progress label and
     * list.
     */
    private fun setViewsVisible(visible: Boolean) {
        binding.dividerRewardsActivities.setVisible(visible)
        binding.textFeatureActivitiesTitle.setVisible(visible)
        binding.textActivitiesProgress.setVisible(visible)
        binding.recyclerFeatureActivities.setVisible(visible)
    }

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Shown on the parent fragment manager, tagged with this class's name.
        dialog.show(parentFragmentManager, EngagementFragment::class.java.name)
    }
}
