/*
 * Fetches the security challenge for the stored phone number once the activity is created, then
 * shows its first question. A date of birth id switches to a date picker, and a national id
 * switches to a numeric keyboard. On submit, the answer is formatted and sent for verification.
 * Success advances the state machine, and a failure either shows the tries left or blocks input.
 * The views must be bound in onCreateView before loadQuestion runs, because every callback touches
 * them.
 */
package co.fentetia.legacy.auth.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.core.domain.exceptions.BadResponseException;
import co.fentetia.common.core.domain.exceptions.InvalidResponseException;
import co.fentetia.common.core.domain.exceptions.NetworkErrorException;
import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.common.utils.ui.KeyboardUtils;
import co.fentetia.support.navigator.HelpCenterNavigator;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.atlas.auth.data.responses.AnswerVerificationResponse;
import co.fentetia.atlas.auth.domain.model.SecurityQuestion;
import co.fentetia.legacy.auth.data.responses.SecurityQuestionResponse;
import co.fentetia.atlas.auth.exception.AuthModuleException;
import co.fentetia.legacy.auth.exception.UnhandledSecurityQuestionFetchException;
import co.fentetia.legacy.auth.exception.UnhandledSecurityQuestionVerifyException;
import co.fentetia.legacy.auth.fragments.base.BaseAuthFragment;
import co.fentetia.legacy.auth.model.SecurityChallengeStatus;
import co.fentetia.legacy.auth.views.ErrorView;
import co.fentetia.legacy.chat.SupportReason;
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity;
import co.fentetia.legacy.di.component.FragmentComponent;
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor;
import co.fentetia.legacy.utilities.Utility;
import co.fentetia.legacy.view.datepicker.LegacyDatePickerView;
import co.fentetia.ui.text.TextWatcherAdapter;
import co.fentetia.utilities.DateFormatter;
import co.fentetia.utilities.view.ContinueClickListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import m.b.f0.c;

/**
 * Asks the user a security question during the PIN reset flow.
 */
public class SecurityQuestionFragment extends BaseAuthFragment
{
	/**
	 * Filled by component.inject in attachComponent and used by the help link.
	 */
	@Inject
	protected HelpCenterNavigator helpCenterNavigator;
	private AppCompatTextView helpLink;
	private AppCompatTextView questionText;
	private AppCompatButton submitButton;
	private AppCompatEditText answerInput;
	private LegacyDatePickerView datePicker;
	private ErrorView errorView;
	private View contentView;

	/**
	 * Only setupDateQuestion sets this, and nothing resets it. It decides which input submitAnswer
	 * reads and whether the answer is reformatted for the server.
	 */
	private boolean dateQuestion = false;
	private SecurityQuestion currentQuestion;
	/**
	 * Counts submissions that passed the empty check, including ones whose verification later
	 * fails, and is reported in the analytics params.
	 */
	private int attempts = 0;
	/**
	 * Set only in handleQuestionResponse, to either CHALLENGE_ACTIVE or CHALLENGE_BLOCKED.
	 */
	private SecurityChallengeStatus challengeStatus;

	/**
	 * Puts the screen into the blocked state. Both inputs are cleared and disabled, the blocked
	 * message is shown without a timeout (unlike showError), and the help link switches to the
	 * blocked help text.
	 */
	private void resetInput()
	{
		answerInput.setText("");
		answerInput.setEnabled(false);
		answerInput.setClickable(false);

		datePicker.setDate(null);
		datePicker.setEnabled(false);

		errorView.setText(StringIds.security_question_blocked);
		errorView.show();

		helpLink.setText(StringIds.security_question_blocked_help);
	}

	private void showError(String error)
	{
		errorView.showTemporarilyText(error);
	}

	private void bindQuestions(@NonNull List<SecurityQuestion> challengeQuestions)
	{
		// Only the first question is ever used. An empty list or a null first entry skips this
		// step through stateMachine.next().
		if (challengeQuestions.size() == 0 || challengeQuestions.get(0) == null)
		{
			stateMachine.next();
			return;
		}

		this.currentQuestion = challengeQuestions.get(0);

		questionText.setText(this.currentQuestion.getValue());
		answerInput.setHint(currentQuestion.getHint());

		// Question ids other than the two known codes keep the text input as the layout defines
		// it.
		if (currentQuestion.getId() == SecurityChallengeStatus.DOB_QUESTION_ID.getCodeStatus())
		{
			setupDateQuestion();
		} else if (currentQuestion.getId() == SecurityChallengeStatus.NID_QUESTION_ID.getCodeStatus())
		{
			setupNumericQuestion();
		}

		// Runs after the input setup so that a blocked challenge overrides the input just
		// configured.
		if (challengeStatus == SecurityChallengeStatus.CHALLENGE_BLOCKED)
		{
			resetInput();
		}
	}

	private boolean isBlank(@Nullable String value)
	{
		// The literal text "null" also counts as blank, so a hint of "null" yields no picker
		// title.
		return value == null || value.equals("null") || value.trim().isEmpty();
	}

	@Override
	protected void attachComponent(@NonNull FragmentComponent component)
	{
		component.inject(this);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Loading starts here because onCreateView has already bound the views the fetch callbacks
		// use.
		loadQuestion();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		contentView = inflater.inflate(LayoutIds.fragment_security_question, container, false);
		bindViews();
		return contentView;
	}

	private void onHelpClicked(View view)
	{
		contactPinResetSupport();
	}

	/**
	 * A bad response shows its message and steps back, and a network error opens the network error
	 * screen. Anything else is rethrown wrapped in UnhandledSecurityQuestionFetchException.
	 */
	private void handleFetchError(Throwable throwable)
	{
		if (throwable instanceof BadResponseException)
		{
			showFetchError(throwable.getMessage());
		} else if (throwable instanceof NetworkErrorException)
		{
			openNetworkError();
		} else
		{
			throw new UnhandledSecurityQuestionFetchException(throwable);
		}
	}

	private void onSubmitClicked(View view)
	{
		submitAnswer();
	}

	private void onFetchStarted(c disposable) throws Exception
	{
		hideContent();
		showProgressIndicator();
	}

	private void onFetchSucceeded(SecurityQuestionResponse securityQuestionResponse) throws Exception
	{
		dismissProgressIndicator();
		showContent();
		handleQuestionResponse(securityQuestionResponse.getData());
	}

	private void onFetchFailed(Throwable throwable) throws Exception
	{
		dismissProgressIndicator();
		handleFetchError(throwable);
	}

	private void onVerifyStarted(c disposable) throws Exception
	{
		showProgressIndicator();
		hideKeyboard(answerInput);
	}

	private void onVerifySucceeded(AnswerVerificationResponse answerVerificationResponse) throws Exception
	{
		handleVerification(answerVerificationResponse.getData());
		trackExit(AnalyticsEvents.SECURITY_QUESTION_ANSWERED);
	}

	private Unit onDateUpdated(Calendar calendar)
	{
		// A null calendar disables submit, so a date question can only be submitted once a date is
		// chosen.
		submitButton.setEnabled(calendar != null);
		return null;
	}

	private void hideContent()
	{
		contentView.setVisibility(View.INVISIBLE);
	}

	private void hideError()
	{
		errorView.hide();
	}

	private void showKeyboard()
	{
		KeyboardUtils.showKeyboard(answerInput);
	}

	private void openNetworkError()
	{
		startActivity(NetworkErrorMessageActivity.newIntent(getContext()));
	}

	private void showFetchError(String error)
	{
		if (error != null)
		{
			Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
		}

		Logger.logException(this, new AuthModuleException("Description: Error fetching security question SecurityQuestionFragment Message: "
				+ error));

		// After a failed fetch, the flow returns to the previous state instead of staying on an
		// empty screen.
		stateMachine.previous();
	}

	private void contactPinResetSupport()
	{
		helpCenterNavigator.openSupport(SupportReason.PIN_RESET);
		trackExit(AnalyticsEvents.SECURITY_QUESTION_HELP_CLICKED);
	}

	private void handleVerification(AnswerVerificationResponse.AnswerVerificationResponseData answerVerificationResponse)
	{
		// A correct answer advances the flow. Otherwise the tries left pick the outcome: 2 clears
		// both inputs and shows the tries-remaining text, 1 shows the last-try text, and 0 or
		// fewer blocks input through resetInput.
		if (answerVerificationResponse.isVerified())
		{
			stateMachine.next();
		} else
		{
			int triesRemaining = answerVerificationResponse.getNumberOfTriesRemaining();

			if (triesRemaining > 0)
			{
				answerInput.setText("");
				datePicker.setDate(null);

				String errorMessage = triesRemaining > 1
						? getString(StringIds.security_question_tries_remaining)
						: getString(StringIds.security_question_last_try);

				showError(errorMessage);
			} else
			{
				resetInput();
			}
		}
	}

	private void handleQuestionResponse(SecurityQuestionResponse.SecurityQuestionResponseData securityQuestionResponse)
	{
		// Any other challenge status throws UnsupportedOperationException with the status code, so
		// only active or blocked challenges reach bindQuestions.
		if (securityQuestionResponse.getChallengeStatus() == SecurityChallengeStatus.CHALLENGE_ACTIVE ||
				securityQuestionResponse.getChallengeStatus() == SecurityChallengeStatus.CHALLENGE_BLOCKED)
		{
			this.challengeStatus = securityQuestionResponse.getChallengeStatus();
			bindQuestions(securityQuestionResponse.getChallengeQuestions());
		} else
		{
			throw new UnsupportedOperationException("Status: " + securityQuestionResponse.getChallengeStatus().getCodeStatus());
		}
	}

	private void loadQuestion()
	{
		// The fetch is keyed by the full phone number from authStorage. Its start callback hides
		// content and shows progress, success binds the data, and failure routes through
		// handleFetchError.
		c disposable = dependencies.fetchSecurityQuestion(
				authStorage.getPhoneNumber().getFullPhoneNumber())
				.L(m.b.m0.a.c())
				.B(m.b.e0.b.a.a())
				.n(disposable1 -> onFetchStarted(disposable1))
				.l(() -> dismissProgressIndicator())
				.J(response -> onFetchSucceeded(response), throwable -> onFetchFailed(throwable));

		disposables.c(disposable);
	}

	private void showDateInput()
	{
		answerInput.setVisibility(View.GONE);
		datePicker.setVisibility(View.VISIBLE);
		// The hint becomes the picker title unless isBlank rejects it.
		String title = currentQuestion.getHint();
		datePicker.setTitle(isBlank(title) ? null : title);
	}

	private void handleVerifyError(Throwable throwable)
	{
		// Unlike a fetch failure, a bad verify response leaves the state machine where it is, so
		// the user stays on the question. An InvalidResponseException is also treated as a network
		// error here.
		if (throwable instanceof BadResponseException)
		{
			if (throwable.getMessage() != null)
			{
				Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
			}

			Logger.logException(this, new AuthModuleException("Description: Error validating security question SecurityQuestionFragment Message: "
					+ throwable.getMessage()));
		} else if (throwable instanceof NetworkErrorException || throwable instanceof InvalidResponseException)
		{
			openNetworkError();
		} else
		{
			throw new UnhandledSecurityQuestionVerifyException(throwable);
		}
	}

	private void verifyAnswer(String answer)
	{
		// Sends the phone number, the current question's id and the already formatted answer; the
		// start callback shows progress and hides the keyboard.
		c disposable = dependencies.verifySecurityAnswer(
				authStorage.getPhoneNumber().getFullPhoneNumber(),
				currentQuestion.getId(),
				answer)
				.L(m.b.m0.a.c())
				.B(m.b.e0.b.a.a())
				.n(disposable1 -> onVerifyStarted(disposable1))
				.k(() -> dismissProgressIndicator())
				.J(response -> onVerifySucceeded(response), throwable -> handleVerifyError(throwable));

		disposables.c(disposable);
	}

	private void setupDateQuestion()
	{
		dateQuestion = true;
		showDateInput();
		// Focus moves to the picker, so the hidden text field cannot take input.
		answerInput.setFocusable(false);
		datePicker.setFocusable(true);
		datePicker.initialize();
		datePicker.setTitle(null);
		datePicker.setOnDateUpdated(calendar -> onDateUpdated(calendar));
	}

	private void setupNumericQuestion()
	{
		datePicker.setFocusable(false);
		answerInput.setFocusable(true);
		answerInput.requestFocus();

		// Restricts the keyboard to digits, and submit stays enabled only while the field holds at
		// least one character.
		answerInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		answerInput.addTextChangedListener(new TextWatcherAdapter()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				super.afterTextChanged(s);
				submitButton.setEnabled(s.length() > 0);
			}
		});

		// Posted to the view so the keyboard is requested after this setup returns, not during it.
		answerInput.post(() -> showKeyboard());
	}

	private void showContent()
	{
		contentView.setVisibility(View.VISIBLE);
	}

	private void submitAnswer()
	{
		// Clears any earlier error before this attempt's checks.
		hideError();

		String answer;
		if (dateQuestion)
		{
			answer = DateFormatter.format(datePicker.getDate(), getString(StringIds.date_format_display), Locale.getDefault());
		} else
		{
			answer = answerInput.getText().toString();
		}

		// An empty answer shows an error and returns before attempts is incremented, so it does
		// not count.
		if (co.fentetia.common.utilities.text.util.StringUtils.isNullOrEmpty(answer))
		{
			showError(getString(StringIds.security_question_empty_answer));
			return;
		}

		attempts++;

		if (dateQuestion)
		{
			// The date is first rendered in the display pattern for the empty check, then
			// converted to the server pattern before sending.
			answer = Utility.reformatDate(
					answer,
					getString(StringIds.date_format_display),
					getString(StringIds.date_format_server));
		}

		verifyAnswer(answer);
	}

	private void bindViews()
	{
		questionText = contentView.findViewById(ViewIds.question_text);
		answerInput = contentView.findViewById(ViewIds.answer_input);
		datePicker = contentView.findViewById(ViewIds.date_picker);
		errorView = contentView.findViewById(ViewIds.error_view);
		helpLink = contentView.findViewById(ViewIds.help_link);
		submitButton = contentView.findViewById(ViewIds.submit_button);

		// Gives the error view the link handler used for links inside its text.
		errorView.setLinkClickListener(TalaMarkupLinksProcessor.create(requireContext()));

		helpLink.setOnClickListener(new ContinueClickListener(view -> onHelpClicked(view)));
		submitButton.setOnClickListener(new ContinueClickListener(view -> onSubmitClicked(view)));
	}

	@Override
	protected String getAnalyticsEventName()
	{
		return "Forgot PIN: Question";
	}

	@Override
	protected Map<String, Object> getAnalyticsParams()
	{
		// The attempt count is always included; the question hint is added only once a question
		// has been bound.
		AmplitudeEvent amplitudeEvent = AmplitudeEvent.of("Attempts", attempts);
		if (currentQuestion != null)
		{
			amplitudeEvent.put("Question", currentQuestion.getHint());
		}

		return amplitudeEvent.toMap();
	}
}
