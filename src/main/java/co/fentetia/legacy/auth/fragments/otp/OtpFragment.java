/*
 * Screen for entering a one-time code or a temporary PIN, chosen by a mode passed in the
 * arguments; the mode picks the labels, the countdown text, the analytics event and whether the
 * change-number button reacts. The fragment is a passive view: clicks, the keyboard Done action
 * and the resend button are forwarded to the injected presenter, which calls back through the view
 * contract to show subtitles, countdowns and errors and to toggle buttons. The mode is read in
 * onCreateView before the views are set up, the presenter is attached with it in onActivityCreated
 * and it is stopped in onDestroyView.
 */
package co.fentetia.legacy.auth.fragments.otp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.auth.fragments.base.BaseAuthFragment;
import co.fentetia.legacy.auth.views.ErrorView;
import co.fentetia.legacy.auth.views.LegacyEnterCodeView;
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity;
import co.fentetia.legacy.core.component.AuthComponent;
import co.fentetia.text.format.TextHelper;
import co.fentetia.utilities.TimeFormatter;
import co.fentetia.utilities.view.ContinueClickListener;

import javax.inject.Inject;

public class OtpFragment extends BaseAuthFragment
  implements View.OnClickListener, TextView.OnEditorActionListener,
  LegacyEnterCodeView.PinEnteredListener, OtpViewContract {

  @Inject OtpPresenterContract presenter;
  @Inject TimeFormatter timeFormatter;
  private OtpContract$Mode mode = OtpContract$Mode.OTP;
  private LegacyEnterCodeView codeView;
  private ErrorView errorView;
  private TextView resendButton;
  private TextView countdownText;
  private TextView subtitleText;
  private View nextButton;

  /**
   * The mode is stored by its enum name under ARG_MODE, and readModeArgument turns it back with
   * valueOf.
   */
  public static OtpFragment newInstance(final OtpContract$Mode mode) {
    final Bundle bundle = new Bundle();
    bundle.putString("ARG_MODE", mode.name());
    final OtpFragment fragment = new OtpFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void showPhoneSubtitle(@NonNull final String num) {
    final String phone = getString(StringIds.otp_subtitle, num);
    TextHelper.applyText(subtitleText, phone);
  }

  @Override public void updateCountdown(final long timeInMillis) {
    // A tick that arrives after the fragment is no longer added does nothing, since getString
    // needs an attached host.
    if (!this.isAdded()) return;
    final String time = timeFormatter.format(timeInMillis);
    countdownText.setText(
      getString(mode == OtpContract$Mode.TEMP_PIN ? StringIds.temp_pin_countdown : StringIds.otp_countdown, time));
  }

  @Override public void showCodeError() {
    showErrorRes(StringIds.invalid_code_error);
    codeView.requestFocus();
  }

  @Override public void showSendError() {
    showError(getString(StringIds.send_code_error));
  }

  /**
   * Hides both the resend button and the countdown, unlike setResendVisible, which always leaves
   * exactly one of them shown.
   */
  @Override public void showResendFailed() {
    showError(getString(StringIds.resend_failed_error));
    resendButton.setVisibility(View.GONE);
    countdownText.setVisibility(View.GONE);
  }

  @Override public void showErrorMessage(@NonNull final String message) {
    showError(message);
  }

  @Override public void setCode2(String setCode) {
    codeView.setCode(setCode);
  }

  @Override public void showToast(final String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * With this typed as OtpFragment, Java overload resolution binds inject to the overload for this
   * type rather than the one the base class calls.
   */
  @Override protected void attachComponent(@NonNull final AuthComponent authComponent) {
    authComponent.inject(this);
  }

  @Override public void resendCode(@Nullable final String reroutePhoneNumber) {
    presenter.resendCode(reroutePhoneNumber);
  }

  private void clearCode() {
    codeView.reset();
  }

  private void showErrorRes(@StringRes final int strRes) {
    errorView.showError(strRes);
  }

  private void showError(final String msg) {
    errorView.showError(msg);
  }

  @Override public void hideKeyboard() {
    hideKeyboard(codeView);
  }

  @Override public void setResendVisible(final boolean show) {
    if (show) {
      resendButton.setVisibility(View.VISIBLE);
      countdownText.setVisibility(View.GONE);
    } else {
      resendButton.setVisibility(View.GONE);
      countdownText.setVisibility(View.VISIBLE);
    }
  }

  @Override public void hideError() {
    errorView.hide();
  }

  @Override public void resetCodeEntry() {
    codeView.clearInput();
  }

  @Override public void openNetworkErrorScreen() {
    startActivity(NetworkErrorMessageActivity.createIntent(getContext()));
  }

  private void initViews(@NonNull final View rootView) {
    codeView = rootView.findViewById(ViewIds.enter_code_view);
    errorView = rootView.findViewById(ViewIds.error_view);
    resendButton = rootView.findViewById(ViewIds.resend_button);
    countdownText = rootView.findViewById(ViewIds.countdown_text);
    subtitleText = rootView.findViewById(ViewIds.subtitle_text);
    nextButton = rootView.findViewById(ViewIds.next_button);

    final TextView changeNumberButton = rootView.findViewById(ViewIds.change_number_button);
    // Only OTP mode gets a click listener; in any other mode the listener is cleared, so taps
    // reach no presenter call.
    changeNumberButton.setOnClickListener(this.mode == OtpContract$Mode.OTP ? this : null);

    resendButton.setOnClickListener(new ContinueClickListener(this));
    nextButton.setOnClickListener(new ContinueClickListener(this));
    codeView.setOnEditorActionListener(this);
    codeView.setPinEnteredListener(this);

    // Starts with the countdown shown and resend hidden; the presenter swaps them later through
    // setResendVisible.
    resendButton.setVisibility(View.GONE);
    resendButton.setText(this.mode == OtpContract$Mode.TEMP_PIN ? StringIds.resend_temp_pin : StringIds.resend_code);

    countdownText.setVisibility(View.VISIBLE);
    changeNumberButton.setText(
      this.mode == OtpContract$Mode.TEMP_PIN ? StringIds.change_number_temp_pin : StringIds.change_number);
  }

  @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Restores the enabled state written in onSaveInstanceState; nextButton is already set because
    // onCreateView runs first.
    if (savedInstanceState != null) {
      nextButton.setEnabled(savedInstanceState.getBoolean("next_button_state", false));
    }
    // The presenter receives the mode read from the arguments, so it has to be attached only after
    // onCreateView has run readModeArgument.
    this.presenter.attachView(this, this.mode);
  }

  @Override public void setNextButtonEnabled(boolean enable) {
    this.nextButton.setEnabled(enable);
  }

  @Override public void onClick(final View v) {
    final int id = v.getId();

    // Views are told apart by id, and a click from any other view is ignored. Next and the
    // keyboard Done action both submit the current code with the mode's analytics event.
    if (id == ViewIds.next_button) {
      this.presenter.submitCode(codeView.getCode(), this.currentAnalyticsEvent());
    } else if (id == ViewIds.change_number_button) {
      this.presenter.changeNumber(this.currentAnalyticsEvent());
    } else if (id == ViewIds.resend_button) {
      this.presenter.onResendClicked();
    }
  }

  @Override public @Nullable View onCreateView(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    this.readModeArgument();
    final View view = inflater.inflate(LayoutIds.fragment_otp, container, false);
    this.initViews(view);
    return view;
  }

  @Override public void onDestroyView() {
    // Code entry is cleared and the presenter stopped before the base class runs its own view
    // teardown.
    this.clearCode();
    this.presenter.onStop();
    super.onDestroyView();
  }

  @Override public boolean onEditorAction(final TextView v, final int actionId,
    final KeyEvent event) {
    // Done submits only when the next button is enabled, so the keyboard follows the same enable
    // rule as the button; returning true consumes every editor action, Done or not.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      if (this.nextButton.isEnabled()) {
        this.presenter.submitCode(codeView.getCode(), currentAnalyticsEvent());
      }
    }
    return true;
  }

  @Override public void onResume() {
    super.onResume();
    this.codeView.resume();
  }

  @Override public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);
    // The null check covers a save that happens before onCreateView set the button; in that case
    // false is stored.
    outState.putBoolean("next_button_state", this.nextButton != null && this.nextButton.isEnabled());
  }

  private void readModeArgument() {
    if (this.getArguments() != null && this.getArguments().containsKey("ARG_MODE")) {
      // If the argument is missing the field keeps its OTP default; a stored name that matches no
      // constant makes valueOf throw IllegalArgumentException.
      this.mode = OtpContract$Mode.valueOf(this.getArguments().getString("ARG_MODE"));
    }
  }

  private OtpContract$Analytics.CurrentEvent currentAnalyticsEvent() {
    // Every mode other than OTP maps to the temp PIN event.
    return this.mode == OtpContract$Mode.OTP
      ? OtpContract$Analytics.CurrentEvent.EVENT_OTP
      : OtpContract$Analytics.CurrentEvent.EVENT_TEMP_PIN;
  }

}
