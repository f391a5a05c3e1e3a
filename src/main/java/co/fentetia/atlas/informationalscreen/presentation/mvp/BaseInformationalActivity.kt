/*
 * Supplies the shared activity for informational screens. onCreate injects dependencies, builds
 * the view model named by the subclass's type argument, inflates the layout and subscribes to the
 * view model. It then passes the content from the intent to the view model. The content LiveData
 * fills the icon, texts, bullet list and support menu item. visibilityLiveData toggles a progress
 * dialog, and a Close event finishes the activity. Back, home and the menu action go to the view
 * model, so it decides when the screen closes.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvp

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.AppIds
import co.fentetia.app.AppMenus
import co.fentetia.app.databinding.BulletItemBinding
import co.fentetia.app.databinding.InformationalScreenBinding
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.common.presentation.activity.BaseAtlasActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicatorView
import co.fentetia.uikit.text.TextBinder
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseInformationalActivity<VM : BaseInformationalViewModel> : BaseAtlasActivity(),
    ProgressIndicatorView {

    /**
     * Set by the subclass's injectDependencies, which must run before initViewModel reads it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: VM
    /**
     * The menu may be created before or after content arrives. The wanted visibility is kept in
     * menuItemVisible and applied whenever the item exists.
     */
    private var menuItem: MenuItem? = null
    private var menuItemVisible = false

    private lateinit var binding: InformationalScreenBinding

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, factory)[getViewModelKClass().java]
    }

    private fun observeLiveData() {
        with(viewModel) {
            with(this@BaseInformationalActivity) {
                observe(content) { screenContent ->
                    with(screenContent) {
                        bindIcon(iconResId)
                        bindTitle(title)
                        bindDescription(description)
                        bindCheckList(checkList)
                        bindButtonText(actionButtonText)
                        setMenuItemVisible(isSupportAvailable)
                    }
                }
                observe(visibilityLiveData) { if (it) showProgressIndicator() else dismissProgressIndicator() }
                // Close is the only event; it ends the activity.
                observe(events) {
                    when (it) {
                        BaseInformationalViewModel.Event.Close -> finish()
                    }
                }
            }
        }
    }

    private fun inflateBinding() {
        binding = InformationalScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun bindButtonText(text: String?) {
        TextBinder.bind(binding.button, text)
    }

    /**
     * Old rows are removed first so content delivered again does not duplicate bullets. For a list
     * of three strings, three bullet rows are inflated. A null or empty list hides the container.
     */
    private fun bindCheckList(checklist: List<String>?) {
        if (!checklist.isNullOrEmpty()) {
            binding.bulletList.visibility = View.VISIBLE
            binding.bulletList.removeAllViews()
            checklist.forEach { checkListItem ->
                val bindedChild = BulletItemBinding.inflate(layoutInflater, binding.bulletList, false)
                    .also { binding.bulletList.addView(it.root) }
                with(bindedChild) {
                    bulletText.text = checkListItem
                }
            }
        } else {
            binding.bulletList.visibility = View.GONE
        }
    }

    private fun bindDescription(description: String?) {
        TextBinder.bind(binding.descriptionText, description)
    }

    /**
     * A null icon hides the image view instead of leaving an old image in place.
     */
    private fun bindIcon(@DrawableRes icon: Int?) {
        if (icon != null) {
            with(binding.icon) {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    private fun bindTitle(title: String?) {
        TextBinder.bind(binding.titleText, title)
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        // Throws if the toolbar was not installed as the support action bar on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        binding.button.setOnClickListener { viewModel.onActionClicked() }
    }

    private fun setMenuItemVisible(visible: Boolean) {
        menuItemVisible = visible
        updateMenuItem()
    }

    private fun updateMenuItem() {
        menuItem?.isVisible = menuItemVisible
    }

    abstract fun injectDependencies()

    /**
     * Order matters here. Injection supplies the factory for initViewModel, and the binding must
     * exist before initViews and the observers touch the views. Content is pushed last, once
     * everything that renders it is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        initViewModel()
        inflateBinding()
        initViews()
        observeLiveData()
        viewModel.showContent(getContentFromIntent())
    }

    private fun getContentFromIntent(): InformationalScreenContent {
        // A missing extra, or one of another type, makes this cast throw and stops the screen from
        // opening.
        return intent.getSerializableExtra("BUNDLE_KEY_FOR_CONTENT") as InformationalScreenContent
    }

    // Resolves the view model class from the type argument given by the concrete subclass
    private fun getViewModelKClass(): KClass<VM> {
        // Works only when the runtime class directly extends this class with a concrete type
        // argument. For LoanDecisionIsPendingActivity, index 0 is LoanDecisionIsPendingViewModel.
        // A deeper subclass or a type variable would make the casts fail.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val type = genericSuperclass.actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        return (type as Class<VM>).kotlin
    }

    override fun dismissProgressIndicator() {
        talaProgressDialog.dismissAllowingStateLoss()
    }

    /**
     * The default back behaviour is not called. Closing is left to the view model.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    /**
     * Applies any visibility stored before the menu existed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(AppMenus.INFORMATIONAL_MENU, menu)
        menuItem = menu.findItem(AppIds.MENU_ACTION)
        updateMenuItem()
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The toolbar's home button is handled like the back key.
            android.R.id.home -> onBackPressed().let { true }
            AppIds.MENU_ACTION -> viewModel.onMenuItemClicked().let { true }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Created lazily once and reused, so show and dismiss act on the same dialog fragment.
     */
    private val talaProgressDialog by lazy { TalaProgressDialog.Fragment() }
    override fun showProgressIndicator() {
        talaProgressDialog.show(supportFragmentManager, null)
    }
}
