/*
 * Collects the applicant's birth place, mother's maiden name, civil status and source of funds,
 * with the presenter deciding what is valid and where to go next. The activity only forwards text
 * changes, spinner picks, submit and back events to the presenter and draws what the presenter
 * asks for through the PersonalDetailsView methods. It is started with optional prefilled info and
 * a flag that says whether to return to the summary. It hands the collected info back as its
 * result.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.widget.ArrayAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.extractExtras
import co.fentetia.view.extension.setVisible
import co.fentetia.ui.text.TextWatcherAdapter
import mx.com.tala.R
import co.fentetia.walletmodule.databinding.PersonalDetailsBinding
import co.fentetia.walletmodule.di.apply.personaldetails.EnterPersonalDetailsInjector
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.model.CivilStatusItem
import co.fentetia.wallet.apply.presentation.model.SourceFundsItem
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.common.presentation.views.SpinnerView
import javax.inject.Inject

class EnterPersonalDetailsActivity : StatesDelegationActivity(), PersonalDetailsView {

  companion object {
    private const val INTENT_KEY_SUPPLEMENTAL_USER_INFO = "supplemental_user_info"
    private const val INTENT_KEY_RETURN_TO_SUMMARY = "return_to_summary"

    /**
     * Both extras are always written: the info may be null, and the flag defaults to false, which
     * means the flow goes on to the physical address step.
     */
    fun createIntent(
      context: Context,
      supplementalUserInfo: SupplementalUserInfo? = null,
      returnToSummary: Boolean = false
    ): Intent {
      return Intent(context, EnterPersonalDetailsActivity::class.java).apply {
        putExtra(INTENT_KEY_SUPPLEMENTAL_USER_INFO, supplementalUserInfo)
        putExtra(INTENT_KEY_RETURN_TO_SUMMARY, returnToSummary)
      }
    }
  }

  @Inject lateinit var stylesConfig: WalletStylesConfig
  @Inject lateinit var presenter: PersonalDetailsPresenter
  @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

  private lateinit var binding: PersonalDetailsBinding

  /**
   * Injection runs before super.onCreate so the injected fields, including the session tracking
   * features returned by getActivityFeatures, exist before the base activity uses them. The views
   * and listeners are set up before the presenter is initialized, so its fillFields call lands on
   * inflated views that already have their text watchers.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
    setupViews()
    setupListeners()
    // The block reads the optional info and the summary flag from the same extras and passes both
    // to the presenter.
    extractExtras(INTENT_KEY_RETURN_TO_SUMMARY) { extras ->
      val supplementalUserInfo = extras.getSerializable(INTENT_KEY_SUPPLEMENTAL_USER_INFO) as? SupplementalUserInfo
      val returnToSummary = extras.getBoolean(INTENT_KEY_RETURN_TO_SUMMARY)
      presenter.initialize(supplementalUserInfo, returnToSummary)
    }
  }

  /**
   * The toolbar's up arrow goes through the presenter, the same as the system back button, so both
   * paths finish the screen and log the same exit.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    if (itemId == android.R.id.home) {
      presenter.onNavigateBack()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun getActivityFeatures(): SessionTrackingFeatures =
      sessionTrackingVisibleActivityFeatures

  /**
   * Only RESULT_OK is sent to the presenter, and it reacts by request code. Cancelled or failed
   * results go to the base class.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      presenter.onActivityResult(requestCode)
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Setting the text fires the text watchers, so the presenter revalidates the prefilled values.
   * The spinner values are display labels, and a null label comes from the presenter when no item
   * matched.
   */
  override fun fillFields(
    birthPlace: String,
    civilStatus: String?,
    motherMaidenName: String,
    sourceFunds: String?
  ) {
    binding.apply {
      this.birthPlace.setText(birthPlace)
      this.motherMaidenName.setText(motherMaidenName)
      civilStatusContainer.setSelectionOrClear(civilStatus)
      sourceFundsContainer.setSelectionOrClear(sourceFunds)
    }
  }

  override fun showCivilStatuses(civilStatuses: List<CivilStatusItem>) {
    binding.civilStatusContainer.run {
      setSpinnerItems(civilStatuses, this)
      // The adapter holds the same CivilStatusItem list, so the cast matches. The presenter gets
      // the enum value, not the label.
      setOnItemClickListener { parent, _, position, _ ->
        val civilStatusItem = parent.getItemAtPosition(position) as CivilStatusItem
        presenter.onCivilStatusSelected(civilStatusItem.civilStatus)
      }
    }
  }

  override fun showMotherMaidenNameError(show: Boolean) {
    binding.motherMaidenNameError.setVisible(show)
  }

  override fun showSourceFunds(sourceFunds: List<SourceFundsItem>) {
    binding.sourceFundsContainer.run {
      setSpinnerItems(sourceFunds, this)
      // This works the same way as the civil status spinner, but for SourceFundsItem.
      setOnItemClickListener { parent, _, position, _ ->
        val sourceFundsItem = parent.getItemAtPosition(position) as SourceFundsItem
        presenter.onSourceFundsSelected(sourceFundsItem.sourceFunds)
      }
    }
  }

  override fun setSubmitEnabled(enabled: Boolean) {
    binding.submit.isEnabled = enabled
  }

  override fun showBirthPlaceError(show: Boolean) {
    binding.birthPlaceError.setVisible(show)
  }

  /**
   * Back is handled by the presenter instead of the default, so it also logs the exit.
   */
  override fun onBackPressed() {
    presenter.onNavigateBack()
  }

  /**
   * A null result still returns RESULT_OK, but with no data intent. The presenter uses this after
   * the address step completes, when there is no new info to return.
   */
  override fun finishWithResult(data: SupplementalUserInfo?) {
    val intent = data?.let {
      Intent().apply {
        putExtra(INTENT_KEY_SUPPLEMENTAL_USER_INFO, it)
      }
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * The adapter displays each item through its toString.
   */
  private fun setSpinnerItems(items: List<Any>, spinnerView: SpinnerView) {
    spinnerView.setAdapter(ArrayAdapter(this, R.layout.view_spinner_item, items))
  }

  private fun createTextWatcher(block: (String) -> Unit): TextWatcherAdapter {
    return object : TextWatcherAdapter() {
      override fun afterTextChanged(editable: Editable?) {
        block(editable.toString())
      }
    }
  }

  private fun injectDependencies() {
    EnterPersonalDetailsInjector.create(this, this).inject(this)
  }

  private fun setupViews() {
    // The theme has to be applied before the layout is inflated for the style to affect the
    // inflated views.
    setTheme(stylesConfig.personalDetailsStyle)
    inflateBinding()
    setSupportActionBar(binding.appBar.toolbar)
    setupTextWatchers()
  }

  private fun setupListeners() {
    // Submit sends the current raw text. The presenter trims it and pairs it with the spinner
    // selections it has stored.
    binding.submit.setOnClickListener {
      presenter.onSubmitClicked(
          binding.birthPlace.text.toString(),
          binding.motherMaidenName.text.toString()
      )
    }
  }

  private fun setupTextWatchers() {
    binding.birthPlace.addTextChangedListener(createTextWatcher { birthPlace ->
      presenter.onBirthPlaceChanged(birthPlace)
    })
    binding.motherMaidenName.addTextChangedListener(createTextWatcher { motherMaidenName ->
      presenter.onMotherMaidenNameChanged(motherMaidenName)
    })
  }

  private fun inflateBinding() {
    binding = PersonalDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }
}
