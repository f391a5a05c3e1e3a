/*
 * Shows a loan type's terms as checkable buttons and lets the user pick one. On continue, the
 * chosen term goes to the injected presenter when KYC is available, or the loan-terms screen opens
 * otherwise. onCreate needs the "schedule" extra written by newIntent; without it the screen logs
 * and finishes. The radio group's check-changed callback writes selectedTerm, and onClick and the
 * analytics properties read it. The checked button id is saved and restored across recreation, and
 * openKyc starts ID verification, opens a country-dependent KYC screen and closes this one.
 */
package co.fentetia.legacy.offerschedule.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.core.domain.models.Product;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.kyc.domain.KycIdType;
import co.fentetia.kyc.inputid.presentation.mapper.KycIdTypeMapper;
import co.fentetia.kyc.overview.presentation.KycOverviewActivity;
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.components.OfferScheduleInjector;
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsActivity;
import co.fentetia.legacy.model.Kyc;
import co.fentetia.legacy.model.LoanOffer;
import co.fentetia.legacy.model.LoanType;
import co.fentetia.legacy.model.Term;
import co.fentetia.legacy.model.mapper.LoanOfferTermMapper;
import co.fentetia.legacy.talakyc.activity.BaseKycActivity;
import co.fentetia.legacy.talakyc.model.TalaSupportedId;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.legacy.view.CheckableButton;
import co.fentetia.legacy.view.TermsRadioGroup;
import co.fentetia.legacy.webapi.kyc.dto.UserId;
import co.fentetia.legacy.x.BaseActivity2;
import co.fentetia.metrics.ui.MetricsInitializer;

import java.util.Map;

import javax.inject.Inject;

public class OfferScheduleActivity extends BaseActivity2 implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, GlobalPaymentPresenter {
  protected LoanType loanType;
  /**
   * Null while no button is checked; onCheckedChanged sets it from the checked child and clears it
   * when the check is removed.
   */
  @Nullable protected Term selectedTerm;

  private Kyc kyc;
  /**
   * Read from the intent with a default of false; when true every term button is marked preferred
   * and the preferred-terms label is shown.
   */
  private boolean preferredTerms;
  private TermsRadioGroup termsRadioGroup;
  private Button continueButton;
  private TextView infoText;

  @Inject LoanOfferTermMapper loanOfferTermMapper;
  @Inject BaseViewModel presenter;
  @Inject StylesConfig styleProvider;

  private void injectDependencies() {
    // onCreate calls this before super.onCreate, so the injected fields are set before any view
    // setup uses them.
    OfferScheduleInjector.create(this).inject(this);
  }

  private void bindViews() {
    termsRadioGroup = findViewById(ViewIds.terms_radio_group);
    continueButton = findViewById(ViewIds.continue_button);
    infoText = findViewById(ViewIds.info_text);
  }

  private void startIdVerification(UserId selectedTalaId) {
    co.fentetia.legacy.talakyc.helper.KycHelper.onIdSelected(this, selectedTalaId);
  }

  @NonNull
  public static Intent newIntent(@NonNull Context context, @NonNull LoanType schedule, @NonNull LoanOffer loanOffer) {
    Intent intent = new Intent(context, OfferScheduleActivity.class);
    // These keys must match the ones onCreate reads; a missing "schedule" makes the screen finish
    // at once.
    intent.putExtra("schedule", schedule);
    intent.putExtra("kyc", loanOffer.getKyc());
    intent.putExtra("is_preferred_terms", loanOffer.isPreferred());
    return intent;
  }

  private void addTermRadioButtons() {
    // button ids start at 1
    int count = 1;
    // Buttons get ids in list order, so three terms give ids 1, 2 and 3; these stay the same on
    // each creation, which keeps a saved checked id valid after recreation.
    for (Term loanOfferTerm : this.loanType.getTermList()) {
      final CheckableButton radioButton = new CheckableButton(this);
      radioButton.setId(count++);
      // The mapper also receives the loan type and the preferred flag, so the button's content can
      // depend on both.
      radioButton.setData(loanOfferTermMapper.mapToTermsRadioButtonData(loanOfferTerm, loanType, preferredTerms));
      if (preferredTerms) {
        radioButton.markPreferred();
      }
      termsRadioGroup.addView(radioButton);
    }
  }

  private Intent createKycIntent(@Nullable UserId selectedTalaId) {

    // For PH the id is mapped to a KycIdType (null when no id is selected) and the KYC overview
    // screen is used; every other country goes to BaseKycActivity.
    if (TalaBuildConfig.getCountry()==TalaBuildConfig.Country.PH) {
      KycIdType kycIdType=null;
      if (selectedTalaId!=null) {
        kycIdType = (new KycIdTypeMapper()).fromServerName(selectedTalaId.getServerName());
      }
        return KycOverviewActivity.newIntent(
                this,
                new KycOverviewActivityData(
                        kycIdType,
                        kyc.getExperimentalIdEnabled(),
                        kyc.getSelectedIdNumber(),
                        Product.LOANS,
                        null
                )
        );
    }

    return BaseKycActivity.newIntent(
        this, null, selectedTalaId, kyc.getSelectedIdNumber(),
            Product.LOANS);
  }

  private boolean hasSingleTerm() {
    return loanType.getTermList().size() == 1;
  }

  private void setupTerms() {
    addTermRadioButtons();
    // With exactly one term it is checked up front; bindListeners runs earlier in onCreate, so
    // this check can reach onCheckedChanged and enable continue.
    if (hasSingleTerm()) {
      termsRadioGroup.checkChildAt(0);
    }
    if (preferredTerms) {
      findViewById(ViewIds.preferred_terms_label).setVisibility(View.VISIBLE);
    }
  }

  private void onTermSelected(@NonNull RadioGroup group, int checkId) {
    // The term is found by the button's position, not its id: checkId 2 is the child at index 1,
    // the second term. This relies on the group holding only term buttons, in list order.
    int index = group.indexOfChild(group.findViewById(checkId));
    this.selectedTerm = loanType.getTermList().get(index);
  }

  private void bindListeners() {
    termsRadioGroup.setOnCheckedChangeListener(this);
    continueButton.setOnClickListener(this);

    // Checked once at bind time; text set later does not bring the view back.
    if (infoText.getText().toString().isEmpty()) {
      infoText.setVisibility(View.GONE);
    }
  }

  private void openLoanTerms() {
    boolean isInstallment = loanType.getType() == LoanType.Type.INSTALLMENT;
    // Only the INSTALLMENT type sets the flag passed to the loan-terms screen.
    launchActivity(LoanTermsActivity.newIntent(this, selectedTerm, isInstallment));
    trackEvent(AnalyticsEvents.OFFER_SCHEDULE_LOAN_TERMS);
  }

  private void clearSelectedTerm() {
    selectedTerm = null;
  }

  @Override
  public void openKyc() {
    // createKycIntent accepts a null id, and on PH leaves the id type null in that case.
    UserId selectedUserId=TalaSupportedId.fromServerName(kyc.getSelectedIdName());
    startIdVerification(selectedUserId);
    startActivity(createKycIntent( selectedUserId));
    // The analytics event is still sent, because finish only schedules closing the screen.
    finish();
    trackEvent(AnalyticsEvents.OFFER_SCHEDULE_KYC);
  }

  @Override
  @NonNull
  protected Map<String, Object> getAnalyticsProperties() {
    AmplitudeEvent event = new AmplitudeEvent();
    // With nothing selected the event has no "Schedule" property.
    if (selectedTerm != null) {
      event.addProperty("Schedule", selectedTerm.getLoanDuration());
    }
    return event.build();
  }

  @Override
  public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {
    // -1 means the check was cleared, so the term is dropped and continue is disabled.
    if (checkedId == -1) {
      clearSelectedTerm();
      continueButton.setEnabled(false);
    } else {
      onTermSelected(group, checkedId);
      continueButton.setEnabled(true);
    }
  }

  @Override public void onClick(@NonNull View view) {
    if (view.getId() == ViewIds.continue_button) {
      // Continue does nothing with no term, apart from disabling the button again.
      if (selectedTerm == null) {
        continueButton.setEnabled(false);
      } else if (Kyc.isKycAvailable(kyc)) {
        presenter.onTermConfirmed(selectedTerm);
      } else {
        openLoanTerms();
      }
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    injectDependencies();
    super.onCreate(savedInstanceState);
    setTheme(styleProvider.getThemeResId());
    setContentView(LayoutIds.activity_offer_schedule);
    MetricsInitializer.attach(this, toolbar);
    Bundle extras = getIntent().getExtras();
    // Without a schedule the views are never bound.
    if (extras == null || extras.get("schedule") == null) {
      Logger.logException("OfferScheduleActivity, Extras == null");
      finish();
    } else {
      this.loanType = (LoanType) extras.get("schedule");
      this.kyc = (Kyc) extras.get("kyc");
      this.preferredTerms = extras.getBoolean("is_preferred_terms", false);
      this.bindViews();
      this.bindListeners();
      this.setupTerms();
      this.onViewsReady();
    }
  }

  @Override protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restores the saved id, or -1 when none was stored; if the group reports the change,
    // onCheckedChanged rebuilds selectedTerm.
    termsRadioGroup.check(savedInstanceState.getInt("selected_terms_button", -1));
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    // Stored before super so it lands in the same bundle the framework saves.
    outState.putInt("selected_terms_button", termsRadioGroup.getCheckedRadioButtonId());
    super.onSaveInstanceState(outState);
  }

  @Override @NonNull
  protected String getScreenName() {
    return "Loan Offer: Schedule";
  }
}
