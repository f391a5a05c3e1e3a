/*
 * Fills a given LinearLayout with card views built by a CardsFactory from rows of card names. A
 * row with one card goes straight into the container. Wider rows are wrapped in their own
 * LinearLayout, where the cards share the width by equal weight. Each placed card is tracked in
 * allCards so that it can later be refreshed or cleared.
 */
package co.fentetia.legacy.cards.utils;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.common.core.presentation.views.BaseCardView2;
import co.fentetia.common.core.presentation.views.Refreshable;
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer;
import co.fentetia.legacy.cards.factory.CardsFactory;
import co.fentetia.legacy.cards.ussd.UssdCardContract;
import co.fentetia.legacy.utilities.Logger;

import java.util.ArrayList;
import java.util.List;

public class CardsLayoutInflater {

    private final AppCompatActivity activity;
    private LinearLayout cardContainer;
    private CardsFactory cardsFactory;
    private ErrorDisplayer errorDisplayer;

    /**
     * One LayoutParams object is shared by every single card, so setCardsPadding changes the
     * margins of all cards that hold it.
     */
    private LinearLayout.LayoutParams singleCardLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
    private LinearLayout.LayoutParams rowContainerLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * An equal weight of 1.0 splits a row's width evenly among its cards.
     */
    private LinearLayout.LayoutParams rowCardLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

    private final List<BaseCardView2> allCards = new ArrayList<>();

    public CardsLayoutInflater(AppCompatActivity activity, CardsFactory cardsFactory,
                               LinearLayout cardContainer,
                               ErrorDisplayer errorDisplayer) {
        this.activity = activity;
        this.cardsFactory = cardsFactory;
        this.cardContainer = cardContainer;
        this.errorDisplayer = errorDisplayer;
        setCardsPadding(0);
    }

    private void addCardsRow(List<BaseCardView2> cards) {
        // An empty row also goes to addMultipleCardsToRow, which attaches nothing because the row
        // gets no children.
        if(cards.size() == 1) {
            addSingleCardToRow(cards.get(0));
        } else {
            addMultipleCardsToRow(cards);
        }
    }

    private void addMultipleCardsToRow(List<BaseCardView2> cards) {
        LinearLayout row = new LinearLayout(activity);
        row.setLayoutParams(rowContainerLayoutParams);
        for(BaseCardView2 card: cards) {
            if(card == null) continue;
            card.setLayoutParams(rowCardLayoutParams);
            row.addView(card);
            allCards.add(card);
        }

        if(row.getChildCount() > 0) {
            cardContainer.addView(row);
        }
    }

    private void addSingleCardToRow(BaseCardView2 cardView) {
        if(cardView == null) return;
        cardView.setLayoutParams(singleCardLayoutParams);
        cardContainer.addView(cardView);
        allCards.add(cardView);
    }

    /**
     * Each inner list becomes one row, in order. Names the factory cannot resolve are logged and
     * dropped, so a row of two names where one fails shows a single full-width card.
     */
    public void addCardsToContainer(List<List<String>> cardNames, UssdCardContract.Presenter ussdCardPresenter) {

        for(List<String> row: cardNames) {
            List<BaseCardView2> cards = new ArrayList<>(row.size());
            for(String cardName: row) {
                BaseCardView2 card =
                        cardsFactory.getCardViewByName(activity, cardName, errorDisplayer, ussdCardPresenter);
                if(card != null) {
                        cards.add(card);
                    } else {
                        Logger.logException("Can't instantiate card with name: " + cardName);
                }
            }
            addCardsRow(cards);
        }
    }

    /**
     * Views and tracked cards are cleared together, so a later refresh never reaches cards that
     * are no longer shown.
     */
    public void clearCardsContainer() {
        cardContainer.removeAllViews();
        allCards.clear();
    }

    /**
     * Refreshes only cards added since the last clear; cards that don't implement Refreshable are
     * skipped.
     */
    public void reloadCardsNeedsToBeUpToDate() {
        for(BaseCardView2 card: allCards) {
            if(card instanceof Refreshable) {
                ((Refreshable) card).refresh();
            }
        }
    }

    /**
     * Sets the left, top and right margins and a zero bottom margin on both card params. For
     * example, padding 16 puts 16 px above each card and at the container sides, and adjacent
     * cards in a row sit 32 px apart.
     */
    public void setCardsPadding(int paddingInPixels) {
        singleCardLayoutParams.setMargins(paddingInPixels, paddingInPixels, paddingInPixels, 0);
        rowCardLayoutParams.setMargins(paddingInPixels, paddingInPixels, paddingInPixels, 0);
    }
}
