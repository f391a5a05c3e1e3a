/*
 * Shows the blocking force-update screen. The launch intent carries fixed content, which the
 * activity hands to the view model and then renders from the view model's LiveData: icon, title,
 * description, bullet list, button text and support-menu visibility. The button opens the store
 * listing and then tells the view model. Back presses go to the view model too, and the screen
 * closes only when finishEvent fires.
 */
package co.fentetia.atlas.informationalscreen.forceupdate.mvp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.AppDrawables
import co.fentetia.app.AppIds
import co.fentetia.app.AppMenus
import co.fentetia.app.AppStrings
import co.fentetia.app.databinding.BulletItemBinding
import co.fentetia.app.databinding.ForceUpdateScreenBinding
import co.fentetia.atlas.core.ui.base.BaseActivity
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.ui.text.TextBinder
import javax.inject.Inject

class ForceUpdateScreenActivity : BaseActivity() {

    companion object ScreenLauncher {

        /**
         * The content is stored as a Serializable extra under a key that getContent reads back, so
         * the two keys must stay the same. Text comes from string resources, and the user is not
         * marked as blocked.
         */
        fun createIntent(context: Context) =
            Intent(context, ForceUpdateScreenActivity::class.java).apply {
                putExtra(
                    "BUNDLE_KEY_FOR_CONTENT", InformationalScreenContent(
                        AppDrawables.ic_force_update,
                        context.getString(AppStrings.force_update_title),
                        context.getString(AppStrings.force_update_description),
                        actionButtonText = context.getString(AppStrings.force_update_button),
                        isUserBlocked = false
                    )
                )
            }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ForceUpdateScreenViewModel

    private lateinit var binding: ForceUpdateScreenBinding
    /**
     * Stays null until onCreateOptionsMenu runs. Visibility updates that arrive earlier are held
     * in supportVisible and applied once the menu exists.
     */
    private var menuItem: MenuItem? = null
    private var supportVisible: Boolean = false

    private fun initBinding() {
        binding = ForceUpdateScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun showActionButton(text: String?) {
        TextBinder.bindText(binding.button, text)
    }

    /**
     * A null or empty list hides the container. Otherwise old rows are removed first, so a
     * repeated emission does not double the bullets, and one row is inflated for each entry.
     */
    private fun showCheckList(checkList: List<String?>?) {
        if (checkList.isNullOrEmpty()) {
            binding.bulletList.visibility = View.GONE
        } else {
            binding.bulletList.visibility = View.VISIBLE
            binding.bulletList.removeAllViews()
            checkList.forEach {
                val bulletView = BulletItemBinding.inflate(layoutInflater, binding.bulletList, false)
                binding.bulletList.addView(bulletView.root)
                bulletView.bulletText.text = it
            }
        }
    }

    private fun showDescription(description: String?) {
        TextBinder.bindText(binding.descriptionText, description)
    }

    /**
     * A null resource hides the icon view rather than leaving an old image on screen.
     */
    private fun showIcon(@DrawableRes iconRes: Int?) {
        if (iconRes != null) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(ContextCompat.getDrawable(this, iconRes))
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    private fun showTitle(title: String?) {
        TextBinder.bindText(binding.titleText, title)
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.button.setOnClickListener { openPlayStore(it) }
    }

    private fun injectDependencies() {
        ActivityInjector.component(this).inject(this)
        // The injected factory builds the view model, so injection must run before this line.
        viewModel = ViewModelProvider(this, factory)[ForceUpdateScreenViewModel::class.java]
    }

    private fun changeSupportVisibility(isVisible: Boolean) {
        supportVisible = isVisible
        updateMenuVisibility()
    }

    private fun updateMenuVisibility() {
        menuItem?.setVisible(supportVisible)
    }

    /**
     * If the activity is started without this extra, the cast throws. Launch it through
     * createIntent.
     */
    private fun getContent(): InformationalScreenContent {
        return intent.getSerializableExtra("BUNDLE_KEY_FOR_CONTENT") as InformationalScreenContent
    }

    private fun initObservers() {
        // The activity closes only when the view model emits this event.
        observe(viewModel.finishEvent) {
            finish()
        }
        observe(viewModel.iconRes, ::showIcon)
        observe(viewModel.title, ::showTitle)
        observe(viewModel.description, ::showDescription)
        observe(viewModel.checkList, ::showCheckList)
        observe(viewModel.actionButtonText, ::showActionButton)
        observe(viewModel.supportVisible, ::changeSupportVisibility)
    }

    private fun openPlayStore(view: View?) {
        val appPackageName = packageName

        // Falls back to the Play Store web address when the first link can't be opened
        try {
            val marketUri = getString(
                AppStrings.playstore_app_package,
                appPackageName
            )
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))
        } catch (ignored: ActivityNotFoundException) {
            val fallbackMarketUri = getString(
                AppStrings.playstore_url,
                appPackageName
            )
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackMarketUri)))
        }

        // This runs after either startActivity call succeeds. If the fallback also throws
        // ActivityNotFoundException, the exception propagates and the view model is not told.
        viewModel.onUpdateClicked()
    }

    /**
     * super is not called, so back does not close the screen by itself. Closing depends on
     * finishEvent.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so factory and viewModel are set before any later step in
        // creation uses them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initBinding()
        initViews()
        initObservers()
        // Called after the observers are attached, so they receive the values produced from the
        // content.
        viewModel.loadContent(getContent())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(AppMenus.menu_support, menu)
        menuItem = menu.findItem(AppIds.action_support)
        // Applies any visibility that arrived before the menu was created.
        updateMenuVisibility()
        return true
    }
}
