/*
 * Displays a loan status card and hands data loading and click handling to an injected presenter,
 * while the view switches between a content panel, a no-internet panel and a generic error panel.
 * The constructor stores the error displayer and USSD presenter, injects fields through a
 * navigation component, inflates the layout, and only then starts the presenter with the card
 * type. fillCard binds the model through a supplied ContentBinder and tells the USSD presenter
 * whether a loan is in progress. Subclasses can override getCardType to start the presenter with a
 * different type.
 */
package co.fentetia.legacy.cards;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.common.errorhandling.presentation.ActionableError;
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer;
import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cards.loan.LoanCardContract;
import co.fentetia.legacy.cards.loan.LoanCardViewHolder;
import co.fentetia.legacy.cards.loan.content.ContentBinder;
import co.fentetia.legacy.cards.ussd.UssdCardContract;
import co.fentetia.legacy.cardviews.BaseCardView;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.PaymentSuccessBottomSheet;
import co.fentetia.legacy.model.loancard.LoanCardUiModel;
import co.fentetia.utilities.view.ContinueClickListener;
import co.fentetia.ussd.adoption.provider.UssdAdoption;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("ViewConstructor")
public class LoanCard extends BaseCardView implements LoanCardContract.View {

    public static final String TYPE_CARD = "LoanCard";

    @Inject
    LoanCardContract.Presenter presenter;

    @Inject
    UssdAdoption ussdAdoptionProvider;

    UssdCardContract.Presenter ussdCardPresenter;

    private LoanCardViewHolder loanCardViewHolder;

    private ErrorDisplayer errorDisplayer;

    public LoanCard(AppCompatActivity activity, ErrorDisplayer errorDisplayer, UssdCardContract.Presenter ussdCardPresenter) {
        super(activity);
        this.errorDisplayer = errorDisplayer;
        this.ussdCardPresenter = ussdCardPresenter;
        // Order matters here. The presenter field is null until injection runs, and presenter
        // callbacks use loanCardViewHolder, which initComponent creates.
        injectDependencies();
        initComponent();
        presenter.onStartWithData(this, getCardType());
    }

    private void injectDependencies() {
        DaggerWrapper.createNavigationComponent(activity).inject(this);
    }

    @Override
    public void displayNoInternetError() {
        // Each of the two error methods leaves exactly one of the three panels visible.
        loanCardViewHolder.getContentContainer().setVisibility(View.GONE);
        loanCardViewHolder.getNoInternetError().setVisibility(View.VISIBLE);
        loanCardViewHolder.getOopsError().setVisibility(View.GONE);
    }

    @Override
    public void displayOopsError() {
        loanCardViewHolder.getContentContainer().setVisibility(View.GONE);
        loanCardViewHolder.getNoInternetError().setVisibility(View.GONE);
        loanCardViewHolder.getOopsError().setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPaymentProcessingState() {
        // Only the text and image change here; panel visibility stays as it was.
        loanCardViewHolder.getTitleView().setText(StringIds.payment_processing_title);
        loanCardViewHolder.getDescriptionView().setText(StringIds.payment_processing_description);
        loanCardViewHolder.getStatusImage().setBackgroundResource(AppDrawables.ic_payment_processing);
    }

    @Override
    public void displayPaymentSuccessDialog(@NonNull String transactionId) {
        PaymentSuccessBottomSheet.Companion.show(transactionId, activity.getSupportFragmentManager());
    }

    @Override
    public void fillCard(LoanCardUiModel model, ContentBinder contentBinder) {
        contentBinder.bind(model, loanCardViewHolder);

        loanCardViewHolder.getNoInternetError().setVisibility(View.GONE);
        loanCardViewHolder.getOopsError().setVisibility(View.GONE);
        loanCardViewHolder.getContentContainer().setVisibility(View.VISIBLE);

        // When no UssdAdoption was injected, the USSD presenter is not notified. Otherwise it gets
        // true only if adoption is enabled and the model reports a loan in progress, so enabled
        // with no loan in progress yields false.
        if (ussdAdoptionProvider != null) {
            ussdCardPresenter.onLoanStatus(ussdAdoptionProvider.isEnabled() && model.isLoanInProgress());
        }
    }

    @Override
    public void hideError() {
        errorDisplayer.hideError();
    }

    @Override
    public void initComponent() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(LayoutIds.card_loan, this);
        loanCardViewHolder = new LoanCardViewHolder(this);
        // The card and both buttons share this class as their click handler, and onClick routes
        // each click by view id.
        setOnClickListener(new ContinueClickListener(this));
        loanCardViewHolder.getLeftButton().setOnClickListener(new ContinueClickListener(this));
        loanCardViewHolder.getRightButton().setOnClickListener(new ContinueClickListener(this));
    }

    protected boolean isCardItself(View view) {
        // Compares ids rather than references, so any view carrying the card's id counts as the
        // card.
        return view.getId() == getId();
    }

    @Override
    public void onClick(View view) {
        // The card check runs first. Clicks from views with any other id are ignored.
        if (isCardItself(view)) {
            presenter.onCardClicked();

        } else if (view.getId() == ViewIds.loan_card_left_button) {
            presenter.onLeftButtonClicked();

        } else if (view.getId() == ViewIds.loan_card_right_button) {
            presenter.onRightButtonClicked();
        }

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // INVISIBLE and GONE both pause the presenter, but becoming VISIBLE triggers nothing here;
        // reloading goes through refresh.
        if (visibility != View.VISIBLE) {
            presenter.onPause();
        }
    }

    @Override
    public void refresh() {
        presenter.onRefreshRequested();
    }

    @Override
    public void showError(ActionableError error, Function0<Unit> onRetry) {
        errorDisplayer.showError(error, onRetry);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialised.
     */
    protected String getCardType() {
        return TYPE_CARD;
    }
}
