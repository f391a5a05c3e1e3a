/*
 * Renders a loan term as a card with a period title, one row per scheduled payment, a total row,
 * and optionally a calendar marking the due dates. The constructor stores the term and options and
 * calls initComponent, which inflates the layout, binds views, creates datesSet, fills the card
 * from the stored term and then calls the subclass hook. fillCard ignores its argument and reads
 * the stored term instead. Its steps must stay in order, because displaySchedule fills datesSet
 * for displayCalendar. displayTotal also creates textTotal, which activateAccountMode later
 * relabels. After construction, callers can use activateAccountMode or hideHeader to change labels
 * and layout.
 */
package co.fentetia.legacy.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import co.fentetia.legacy.app.ColorRes2;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.StyleIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.cardviews.BaseCardView;
import co.fentetia.legacy.model.BaseModel;
import co.fentetia.legacy.model.Term;
import co.fentetia.legacy.model.loancard.ScheduleModel;
import co.fentetia.legacy.util.ScheduleCalendar;
import co.fentetia.legacy.utilities.Utility;
import co.fentetia.utilities.AmountFormatter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class TermCardBase extends BaseCardView {

    /**
     * Produces a day number, the full month name and a four-digit year.
     */
    private static final String DATE_FORMAT= "dd MMMM yyyy";
    static final int SINGLE_PAYMENT = 1;

    private Term term;
    private boolean displayCalendar;
    /**
     * Being a LinkedHashSet, it keeps insertion order, so the first element is the first scheduled
     * due date, and repeated dates collapse into one.
     */
    private HashSet<String> datesSet;
    private TextView textTermTime;
    private TextView textTotal;
    private LinearLayout linearContainer;
    private LinearLayout linearCalendar;
    private LayoutInflater inflater;
    private View rootView;
    private View divider;
    /**
     * Zero means late rows get no special colour.
     */
    private int colorText;

    public TermCardBase(AppCompatActivity activity, Term term, boolean displayCalendar) {
        // Passes colorText 0, so late payments are styled like normal rows.
        this(activity, term, displayCalendar, 0);
    }

    public TermCardBase(AppCompatActivity activity, Term term, boolean displayCalendar, int colorText) {
        super(activity);

        this.term = term;
        this.displayCalendar = displayCalendar;
        this.colorText = colorText;

        initComponent();
    }

    /**
     * Requires at least one due date, because next() on an empty set throws
     * NoSuchElementException. The month comes from the second dash-separated part of the first
     * date, so "03" in that position gives month 3.
     */
    private ScheduleCalendar createCustomCalendar(HashSet<String> datesSet) {
        ScheduleCalendar calendar = new ScheduleCalendar(activity);
        calendar.setScheduleDates(datesSet);
        // The month is the second part of the first date
        Iterator<String> stringIterator = datesSet.iterator();
        String scheduleText = stringIterator.next();
        String[] splitResult = scheduleText.split("-");
        int month = Integer.parseInt(splitResult[1]);
        calendar.setShowFirstScheduleMonth(month);
        calendar.render();

        return calendar;
    }

    private void displayCalendar() {
        // This reads the boolean field, not the method of the same name.
        if (displayCalendar) {
            linearCalendar.setVisibility(VISIBLE);

            ScheduleCalendar calendar = createCustomCalendar(datesSet);
            linearCalendar.addView(calendar);
        }
    }

    private void displaySchedule() {
        for (ScheduleModel schedule : getTermScheduleList()) {
            // The row is inflated without a parent, so its root layout params from XML are dropped
            // and addView applies default ones.
            LinearLayout linearSchedule = (LinearLayout) inflater.inflate(LayoutIds.item_term_schedule, null);

            String finalDate = Utility.formatDate(schedule.dueDate, DATE_FORMAT);

            TextView textPaymentDate = linearSchedule.findViewById(ViewIds.term_row_label);
            // Rollover rows show a fixed label instead of the formatted due date.
            textPaymentDate.setText(schedule.isRollover() ?
                    activity.getString(StringIds.term_rollover_payment) :
                    activity.getString(StringIds.term_payment_due_date, finalDate)
            );

            TextView textPaymentValue = linearSchedule.findViewById(ViewIds.term_row_value);
            textPaymentValue.setText(
                    AmountFormatter.formatAmount(
                            getContext(),
                            schedule.amountOutstanding,
                            getContext().getString(StringIds.currency_symbol)
                    )
            );

            // Late styling needs both a non-zero colour and a late row. For example, colorText 0
            // with a late row still gets the normal style.
            if (colorText != 0 && schedule.isLate) {
                textPaymentValue.setTextAppearance(activity, StyleIds.term_row_late);
                textPaymentDate.setTextAppearance(activity, StyleIds.term_row_late);

                // The colour is applied after the text appearance so it overrides any colour the
                // style sets.
                textPaymentValue.setTextColor(colorText);
                textPaymentDate.setTextColor(colorText);
            } else {
                textPaymentValue.setTextAppearance(activity, StyleIds.term_row_normal);
                textPaymentDate.setTextAppearance(activity, StyleIds.term_row_normal);
            }

            // Dates are added in schedule-list order, and that order decides which month the
            // calendar opens on.
            datesSet.add(schedule.dueDate);

            linearContainer.addView(linearSchedule);

        }
    }

    private void displayTermInterest() {
        String duration = getLoanDuration();
        // A null duration falls back to the generic period title.
        String description = duration != null ?
                activity.getString(StringIds.term_period_with_duration, duration) :
                activity.getString(StringIds.term_period_title);
        setTermPeriodTitle(description);
    }

    private void displayTotal() {
        LinearLayout linearTotal = (LinearLayout) inflater.inflate(LayoutIds.item_term_total, null);
        textTotal = linearTotal.findViewById(ViewIds.term_row_label);
        textTotal.setText(StringIds.term_total);

        TextView textTotalValue = linearTotal.findViewById(ViewIds.term_row_value);
        textTotalValue.setText(
                AmountFormatter.formatAmount(
                        getContext(),
                        getTotalLoanAmount(),
                        getContext().getString(StringIds.currency_symbol)
                )
        );

        linearContainer.addView(linearTotal);
    }

    private void removeExternalPadding() {
        setUseCompatPadding(false);
    }

    private void setTotalOwedString() {
        // Needs displayTotal to have run first, which initComponent ensures through fillCard.
        textTotal.setText(activity.getString(StringIds.term_total_owed));
    }

    /**
     * Called from initComponent during construction, so implementations run before the subclass's
     * own field initialisers.
     */
    abstract void initAdditionalComponents();

    /**
     * Call this method to display a different string for total amount owed.
     */
    public void activateAccountMode() {
        setTotalOwedString();
        removeExternalPadding();
        // Replaces any duration-based title with the generic period title.
        setTermPeriodTitle(activity.getString(StringIds.term_period_title));
    }

    @Override
    public void fillCard(BaseModel model) {
        displayTermInterest();
        displaySchedule();
        displayTotal();
        displayCalendar();
    }

    public String getDateLastPayment() {
        return Utility.formatDate(term.getDateLastPayment(), DATE_FORMAT);
    }

    public String getLoanDuration() {
        return term.getLoanDuration();
    }

    public int getLoanTypeId() {
        return term.getLoanTypeId();
    }

    public int getPaymentIntervalDays() {
        return term.getPaymentIntervalDays();
    }
    /**
     * Returns the list of payments and their amounts for the loan.
     * @return The list of payments along with their payment amounts
     */
    public List<ScheduleModel> getTermScheduleList() {
        return term.getScheduleList();
    }
    /**
     * Returns the length of the list of payments.
     * @return An int for the length of the list of payments
     */
    public int getTermScheduleListSize() {
        return getTermScheduleList().size();
    }
    /**
     * Returns the total loan amount for the term.
     * @return The total loan amount for the term
     */
    public double getTotalLoanAmount() {
        return term.getTotalLoanAmount();
    }
    /**
     * Hides the header with the term time and the divider.
     */
    public void hideHeader() {
        textTermTime.setVisibility(GONE);
        divider.setVisibility(GONE);
        // The root's padding is cleared on all four sides.
        rootView.setPadding(0, 0, 0, 0);
    }
    /**
     * Sets the background colour, inflates the layout and binds the root, divider,
     * linear container and linear calendar views.
     */
    @Override
    public void initComponent() {
        setClickable(false);
        setCardBackgroundColor(ContextCompat.getColor(activity, ColorRes2.card_background));

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.card_term, this);

        rootView = findViewById(ViewIds.term_card_root);
        textTermTime = findViewById(ViewIds.term_card_period_title);
        divider = findViewById(ViewIds.term_card_divider);
        linearContainer = findViewById(ViewIds.term_card_schedule_container);
        linearCalendar = findViewById(ViewIds.term_card_calendar_container);

        // Must exist before fillCard below, because displaySchedule adds to it.
        datesSet = new LinkedHashSet<>();

        // The term is passed as the model, but fillCard reads the stored field anyway.
        fillCard(term);
        // Runs after all content is built, so subclasses can adjust the finished rows and labels.
        initAdditionalComponents();
    }
    /**
     * Sets the title of the card.
     *
     * @param title The title of the card
     */
    protected void setTermPeriodTitle(String title) {
        textTermTime.setText(title);
    }

    @Override
    public void onClick(View view) {}
}
