/*
 * Builds an informational screen from content passed in the intent. It picks one of two layouts,
 * wires the toolbar, button and back press to the view model, and redraws the icon, texts, check
 * list and button each time content is emitted. The view model's progress flag shows or hides a
 * dialog. Its Finish event closes the activity, and ShowError goes to the error navigator. The
 * help menu item's visibility follows the content's support flag, whether the menu or the content
 * arrives first.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.informationalscreen.databinding.ActivityGeneralScreenBinding
import co.fentetia.atlas.informationalscreen.databinding.AlternateActivityGeneralScreenBinding
import co.fentetia.atlas.informationalscreen.presentation.config.GeneralActivityLayoutType
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setTextOrHide

import javax.inject.Inject

import kotlin.reflect.KClass

import mx.com.tala.R

/**
 * Screen that shows the InformationalScreenContent passed in the intent under
 * BUNDLE_KEY_FOR_CONTENT. The button goes through viewModel.onActionButtonClick(); the toolbar up
 * arrow and system back go through viewModel.navigateBack().
 */
abstract class BaseInformationalActivity<VM : BaseInformationalViewModel> :
    SessionTrackingActivity(),
    WithProgressIndicator {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var layoutProvider: GeneralActivityLayoutProviderImpl

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    /**
     * Null until onCreateOptionsMenu runs, so content emitted before the menu exists cannot set
     * its visibility directly.
     */
    private var faqMenuItem: MenuItem? = null

    lateinit var viewModel: VM

    /**
     * Keeps the last content's support flag so onCreateOptionsMenu can apply it when the menu is
     * created after the content.
     */
    private var supportAvailable : Boolean = false

    override fun showProgressIndicator() {
        talaProgressDialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        talaProgressDialog.dismissAllowingStateLoss()
    }

    /**
     * Created on first use; the same fragment instance is shown and dismissed for every loading
     * cycle.
     */
    private val talaProgressDialog: TalaProgressDialog.Fragment by lazy {
        TalaProgressDialog.Fragment()
    }

    /**
     * Wraps either inflated layout behind one type, so the rest of onCreate reads the same views
     * whichever layout is chosen.
     */
    private lateinit var binding: GeneralActivityLayout

    companion object {
        const val BUNDLE_KEY_FOR_CONTENT = "BUNDLE_KEY_FOR_CONTENT"
    }

    abstract fun injectDependencies()

    abstract fun viewModelClass(): KClass<out VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because factory is a lateinit field filled by injection.
        injectDependencies()
        // The provider returns the existing view model for this activity if one survives a
        // configuration change.
        viewModel = ViewModelProvider(this, factory).get(viewModelClass().java)
        binding = when (layoutProvider.layoutType) {
            GeneralActivityLayoutType.DEFAULT -> {
                val rawBinding = ActivityGeneralScreenBinding.inflate(layoutInflater)
                DefaultGeneralActivityLayout(rawBinding)
            }
            GeneralActivityLayoutType.ALTERNATE -> {
                val rawBinding = AlternateActivityGeneralScreenBinding.inflate(layoutInflater)
                AlternateGeneralActivityLayout(rawBinding)
            }
        }
        setContentView(binding.root)

        window.statusBarColor = getColor(binding.blackColor)
        binding.root.applyInsets()

        setSupportActionBar(binding.toolbarView)

        // Safe to dereference here because setSupportActionBar was just called with the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.button.setOnClickListener {
            viewModel.onActionButtonClick()
        }

        observe(viewModel.contentLiveData) {
            it.iconResId?.let { iconResId ->
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.setImageResource(iconResId)
            } ?: run {
                binding.iconImage.visibility = View.GONE
            }
            binding.titleText.setTextOrHide(it.title)
            binding.descriptionText.setTextOrHide(it.description)
            val checkTextList: List<String>? = it.checkList
            if (checkTextList != null && checkTextList.isNotEmpty()) {
                binding.bulletList.visibility = View.VISIBLE
                // Each emission rebuilds the list from scratch, so content set again does not
                // leave duplicate rows.
                binding.bulletList.removeAllViews()
                for (text in checkTextList) {
                    // Inflated without attaching so the row gets the list's layout params and is
                    // added explicitly below.
                    val listItemView = layoutInflater.inflate(R.layout.list_item_check_text, binding.bulletList, false)
                    // Fails fast if the row layout has no check_list_text view.
                    val checkListText = ViewBindings.findChildViewById<MarkupTextView>(listItemView, R.id.check_list_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + listItemView.resources.getResourceName(R.id.check_list_text)
                        )
                    // Requires the row layout's root to be a LinearLayout, otherwise this cast
                    // throws.
                    binding.bulletList.addView(listItemView as LinearLayout)
                    checkListText.text = text
                }
            } else {
                binding.bulletList.visibility = View.GONE
            }
            binding.button.setTextOrHide(it.actionButtonText)
            supportAvailable = it.isSupportAvailable
            // Covers content that arrives after the menu exists; the other order is handled in
            // onCreateOptionsMenu.
            faqMenuItem?.isVisible = supportAvailable
        }

        // Assumes viewModelClass() returns a subclass of BaseInformationalViewModelImpl, since
        // only that type exposes progressLiveData; any other view model makes this cast throw.
        observe((viewModel as BaseInformationalViewModelImpl).progressLiveData) { isLoading ->
            if (isLoading) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }
        }

        observe(viewModel.eventLiveData) {
            when (it) {
                BaseInformationalViewModel.InformationalEvent.Finish -> finish()
                is BaseInformationalViewModel.InformationalEvent.ShowError -> actionableErrorNavigator.handleExceptionOrShowOops(it.throwable)
            }
        }

        // The intent must carry this extra; a missing extra yields null, and the cast then throws.
        val content = intent.getSerializableExtra(BUNDLE_KEY_FOR_CONTENT) as InformationalScreenContent
        // Runs on every onCreate, including recreation, so the content is reset from the intent
        // each time.
        viewModel.setContent(content)
        // Replaces the default back behaviour; the activity finishes only when the view model
        // sends Finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_get_support, menu)
        faqMenuItem = menu.findItem(R.id.action_faq)
        faqMenuItem?.isVisible = supportAvailable
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The toolbar up arrow takes the same path as system back.
            android.R.id.home -> {
                viewModel.navigateBack()
                return true
            }
            R.id.action_faq -> {
                viewModel.openHelpCenter()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
