/*
 * Shows a screen for entering a one-time code: it passes user actions to an OtpViewModel and draws
 * whatever state that view model publishes. The factory methods store the mode, and optionally
 * security answers, in the arguments bundle. onCreateView reads those arguments, binds the views
 * and subscribes to the view model's live data, and onActivityCreated then starts the view model
 * with that mode and those answers. onAttach builds the view model from the injected factory, so
 * it exists before onCreateView subscribes to it. Clicks, the keyboard's done action and pin
 * changes become view model calls, and view model events map to error, keyboard and resend-control
 * changes.
 */
package co.fentetia.atlas.auth.fragments.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import co.fentetia.atlas.auth.fragments.base.PreconfiguredAuthFragment;
import co.fentetia.atlas.auth.presentation.views.ErrorView;
import co.fentetia.atlas.di.components.FragmentInjector;
import co.fentetia.auth.AuthLayouts;
import co.fentetia.auth.AuthResources;
import co.fentetia.auth.AuthViewIds;
import co.fentetia.ui.text.ViewTextHelper;
import co.fentetia.utilities.TimeFormatter;
import co.fentetia.utilities.view.FragmentClickListener;
import co.fentetia.views.widget.EnterCodeView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OtpFragment extends PreconfiguredAuthFragment
		implements View.OnClickListener, TextView.OnEditorActionListener,
		EnterCodeView.PinEnteredListener {

	@Inject
	ViewModelProvider.Factory viewModelFactory;
	@Inject
	TimeFormatter timeFormatter;
	@Inject
	OtpFragmentResources resources;

	private OtpViewModel viewModel;
	/**
	 * Stays OTP when the arguments carry no mode, and only OTP mode shows the wrong-number button.
	 */
	private Mode mode = Mode.OTP;
	/**
	 * Stays null unless the arguments hold a HashMap under "security-answers". It is passed to the
	 * view model as it is.
	 */
	@Nullable
	private Map<Integer, String> securityAnswers;

	private EnterCodeView codeInput;
	private ErrorView errorView;
	private TextView resendView;
	private TextView timerView;
	private TextView headerText;
	private Button submitButton;

	public static OtpFragment newInstance(Mode mode) {
		Bundle args = new Bundle();
		args.putString("mode", mode.name());

		OtpFragment fragment = new OtpFragment();

		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The answers are copied into a HashMap because putSerializable needs a Serializable value and
	 * readArguments only accepts a HashMap back.
	 */
	public static OtpFragment newInstanceWithSecurityAnswers(Map<Integer, String> securityAnswers) {
		Bundle args = new Bundle();
		args.putString("mode", Mode.OTP_USING_SECURITY_QUESTION.name());
		args.putSerializable("security-answers", new HashMap<>(securityAnswers));

		OtpFragment fragment = new OtpFragment();

		fragment.setArguments(args);

		return fragment;
	}

	@Override protected void inject(@NonNull FragmentInjector injector) {
		injector.inject(this);
	}

	/**
	 * This runs after onCreateView, so readArguments has already set mode and securityAnswers when
	 * the view model starts.
	 */
	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		viewModel.startWithMode(mode, securityAnswers);
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);

		// Scoped to this fragment, so the provider returns the same view model instance across
		// configuration changes.
		viewModel = new ViewModelProvider(this, viewModelFactory).get(OtpViewModel.class);
	}

	/**
	 * Shared by the wrong-number button, which calls it directly, and by resend and submit, which
	 * go through FragmentClickListener. Any other view id is ignored.
	 */
	@Override public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == AuthViewIds.otp_submit) {
			viewModel.submitOtp(codeInput.getCode());
		} else if (viewId == AuthViewIds.otp_wrong_mobile) {
			viewModel.changeMobileNumber();
		} else if (viewId == AuthViewIds.otp_resend) {
			viewModel.resendOtp();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// Must run before initViews, which reads mode to decide whether the wrong-number button is
		// visible.
		readArguments();

		View root = inflater.inflate(AuthLayouts.fragment_otp, container, false);

		initViews(root);
		observeViewModel();

		return root;
	}

	/**
	 * Returns true for every action, so the editor's default handling never runs, even for actions
	 * other than done.
	 */
	@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			viewModel.submitOtp(codeInput.getCode());
		}
		return true;
	}

	@Override public void onResume() {
		super.onResume();
		codeInput.focusInput();
	}

	@Override public void onStop() {
		super.onStop();

		viewModel.onStop();
	}

	/**
	 * Forwards every pin change, null included. The view model decides whether the input is valid
	 * and reports it through getInputValid, which drives the submit button.
	 */
	@Override public void onPinEntered(@Nullable String pin) {
		viewModel.onOtpInputChanged(pin);
	}

	@Override public void navigateBack() {
		super.navigateBack();
		viewModel.onNavigateBack();
	}

	private void handleLoading(Boolean loading) {
		if (loading) {
			showProgressIndicator();
		} else {
			dismissProgressIndicator();
		}
	}

	private void updateTimer(long remaining) {
		// Countdown values can arrive while the fragment is detached, and getString would then
		// have no context to resolve against.
		if (!isAdded()) {
			return;
		}
		timerView.setText(getString(AuthResources.otp_resend_countdown,
				timeFormatter.formatDuration(remaining)));
	}

	private void observeViewModel() {
		// Every observer is tied to the view lifecycle, so the observers detach when the view is
		// destroyed and a recreated view subscribes fresh without stacking duplicates.
		viewModel.getInputValid().observe(getViewLifecycleOwner(), this::setSubmitEnabled);
		viewModel.getResendEnabled().observe(getViewLifecycleOwner(), this::toggleResendVisibility);
		viewModel.getReceivedOtp().observe(getViewLifecycleOwner(), this::showCode);
		viewModel.getMaskedPhoneNumber().observe(getViewLifecycleOwner(), this::showHeader);
		viewModel.getLoading().observe(getViewLifecycleOwner(), this::handleLoading);
		viewModel.getCountDownSeconds().observe(getViewLifecycleOwner(), this::updateTimer);
		viewModel.getEvents().observe(getViewLifecycleOwner(), this::handleEvent);
	}

	/**
	 * A user-locked error and an exceeded attempt limit also hide both the timer and the resend
	 * link. An event value not listed here changes nothing.
	 */
	private void handleEvent(OtpViewModel.Event event) {
		switch (event) {
			case Hide_keyboard:
				hideKeyboard();
				break;
			case Otp_Attempts_Limit_Exceeded:
				showAttemptsLimitError();
				break;
			case Error_Invalid_code:
				showInvalidCodeError();
				break;
			case Error_Input_Required:
				showInputRequired();
				break;
			case Error_User_Locked:
				showUserLockedError();
				hideResendControls();
				break;
			case Hide_Error:
				hideError();
				break;
		}
	}

	private void showCode(String secret) {
		codeInput.setCode(secret);
	}

	private void showHeader(@NonNull String maskedMobileNumber) {
		// The header string resource must accept one format argument, which receives the masked
		// number.
		String header = getString(resources.getHeaderId(), maskedMobileNumber);
		ViewTextHelper.setText(headerText, header);
	}

	private void setSubmitEnabled(boolean isValid) {
		submitButton.setEnabled(isValid);
	}

	private void showInputRequired() {
		showErrorMessage(AuthResources.otp_error_input_required);
		codeInput.requestFocus();
	}

	private void readArguments() {
		Bundle args = getArguments();
		if (args == null) {
			return;
		}
		if (args.containsKey("mode")) {
			mode = Mode.valueOf(args.getString("mode"));
		}

		// The instanceof check guards the unchecked cast. A null or non-HashMap value leaves
		// securityAnswers null.
		if (args.containsKey("security-answers")
				&& args.getSerializable("security-answers") instanceof HashMap) {
			securityAnswers = (HashMap<Integer, String>) args.getSerializable("security-answers");
		}
	}

	/**
	 * Exactly one of the two views is shown: true shows the resend link and hides the timer, and
	 * false does the reverse.
	 */
	private void toggleResendVisibility(boolean visible) {
		if (visible) {
			resendView.setVisibility(View.VISIBLE);
			timerView.setVisibility(View.GONE);
		} else {
			resendView.setVisibility(View.GONE);
			timerView.setVisibility(View.VISIBLE);
		}
	}

	private void initViews(View view) {
		codeInput = view.findViewById(AuthViewIds.otp_code_input);
		errorView = view.findViewById(AuthViewIds.otp_error);
		resendView = view.findViewById(AuthViewIds.otp_resend);
		timerView = view.findViewById(AuthViewIds.otp_timer);
		headerText = view.findViewById(AuthViewIds.otp_header);
		submitButton = view.findViewById(AuthViewIds.otp_submit);
		TextView wrongMobileButton = view.findViewById(AuthViewIds.otp_wrong_mobile);
		wrongMobileButton.setOnClickListener(this);

		resendView.setOnClickListener(new FragmentClickListener(this));
		submitButton.setOnClickListener(new FragmentClickListener(this));

		codeInput.setOnEditorActionListener(this);
		codeInput.setPinEnteredListener(this);

		// Starts with the timer shown and the resend link hidden until the view model enables
		// resend.
		resendView.setVisibility(View.GONE);
		resendView.setText(resources.getResendId());
		timerView.setVisibility(View.VISIBLE);

		wrongMobileButton.setText(resources.getWrongPhoneId());
		wrongMobileButton.setVisibility(mode == Mode.OTP ? View.VISIBLE : View.GONE);

		submitButton.setText(resources.getCtaId());
	}

	private void showErrorMessage(@StringRes int stringId) {
		errorView.showMessage(stringId);
	}

	private void hideError() {
		errorView.hide();
	}

	private void showInvalidCodeError() {
		showError(getString(resources.getOtpInvalidErrorId()));
	}

	private void showError(String message) {
		errorView.showText(message);
	}

	private void showUserLockedError() {
		showError(getString(AuthResources.otp_error_user_locked));
	}

	private void showAttemptsLimitError() {
		showError(getString(resources.getOtpAttemptsErrorId()));
		hideResendControls();
	}

	/**
	 * Unlike toggleResendVisibility, which always leaves one view showing, this hides both. A
	 * later resend-enabled update would show one again.
	 */
	private void hideResendControls() {
		resendView.setVisibility(View.GONE);
		timerView.setVisibility(View.GONE);
	}

	private void hideKeyboard() {
		hideSoftKeyboard(codeInput);
	}

}
