package co.fentetia.legacy.cards;

import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.legacy.model.Term;

/**
 * The plain term card (no file held it; written from the payment amount screen's call): the term's scheduled
 * payments and total of {@link TermCardBase}, with no views of its own.
 */
public class TermCard extends TermCardBase {

    public TermCard(AppCompatActivity activity, Term term, boolean displayCalendar) {
        super(activity, term, displayCalendar);
    }

    @Override
    void initAdditionalComponents() {
    }
}
