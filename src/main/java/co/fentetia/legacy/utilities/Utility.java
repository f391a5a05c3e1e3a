/*
 * Collects static helpers for dates in yyyy-MM-dd form, for launching other apps or their store
 * pages, and for sizing views, plus instance helpers that use the context passed to the
 * BaseContextHolder superclass. The date helpers share parseDate and its single formatter, so
 * every input must follow that pattern. Also defines the numeric loan status codes and the
 * LoanStatus enum, which maps a code to a constant through fromNumericStatus, together with
 * ApprovalDecisionStatus and LoanCardType.
 */
package co.fentetia.legacy.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import co.fentetia.legacy.app.ColorRes2;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.utilities.navigation.LinkUtils;
import co.fentetia.utilities.navigation.StartActivityUtilsKt;

public class Utility extends BaseContextHolder {
    private static final Pattern nonValidPhonePattern = Pattern.compile("[^*#+\\d]");
    /**
     * Pinned to Locale.US so parsing doesn't change with the device language; it still uses the
     * device's default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Numeric codes read by the LoanStatus constants below; numbers not listed here, such as 4, 15
     * or 20, map to UNSUPPORTED. They are not final, but LoanStatus copies each value once, when
     * the enum is first initialized.
     */
    public static int statusNoLoan 					= 0;
    public static int statusRejected 				= 1;
    public static int statusOffered 				= 2;
    public static int statusOfferDeclined			= 3;
    public static int statusFullInProgress			= 7;
    public static int statusLoanSent				= 8;
    public static int statusLoanPartiallyPaid		= 9;
    public static int statusLoanFullyPaid			= 10;
    public static int statusRejectedOld				= 11;
    public static int statusApplicationIncompleteOld= 12;
    public static int statusDecisionPending			= 13;
    public static int statusPendingManualApproval	= 14;
    public static int statusSendingIssue			= 16;
    public static int statusLoanOfferedOld			= 17;
    public static int statusCreditBuildingPaidOff	= 21;
    public static int statusLoanReversed			= 22;

    public Utility(Context context) {
        super(context);
    }

    /**
     * Subtracts the two instants in milliseconds and divides by 86,400,000 ms per day, truncating
     * toward zero: a date and one ten days later give 10, and swapping them gives -10. Any parse
     * failure is logged and returns 0, the same result as for equal dates.
     */
    public static int daysBetween(String from, String to) {
        Date fromDate;
        Date toDate;
        long result;
        try {
            fromDate = parseDate(from);
            toDate = parseDate(to);

            long difference = toDate.getTime() - fromDate.getTime();
            result = difference / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            Logger.errorObject(Utility.class, "Error calculating difference");
            return 0;
        }

        return (int) result;
    }

    /**
     * The input must be yyyy-MM-dd; on a mismatch reformatDate returns the input unchanged.
     */
    public static String formatDate (String strDate, String format) {
        return Utility.reformatDate(strDate, "yyyy-MM-dd", format);
    }

    /**
     * Parses with Locale.US but formats with the device's default locale, so month and day names
     * follow the user's language. If parsing fails, the original string comes back unchanged, so
     * the result alone doesn't show that parsing failed.
     */
    public static String reformatDate (String strDate, String inFormatStr, String outFormatStr) {
        SimpleDateFormat inFormat = new SimpleDateFormat(inFormatStr, Locale.US);

        try {
            Date date = inFormat.parse(strDate);
            SimpleDateFormat outFormat = new SimpleDateFormat(outFormatStr);
            strDate = outFormat.format(date);
        } catch (ParseException e) {
            String message = e.getMessage();
            Logger.debugObject(Utility.class, "Error while formatting the date: " + message);
        }

        return strDate;
    }

    /**
     * Renders a yyyy-MM-dd string as a two-digit day plus the full month name in the default
     * locale: the fifth day of the third month, in English, becomes "05 March". Null input or a
     * parse failure gives null.
     */
    @Nullable
    public static String formatDayMonth(@Nullable String strDate) {
        if (strDate == null) {
            return null;
        }

        try {
            Date date = parseDate(strDate);
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM");
            return format.format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Tests for a launch intent, so an installed package without a launcher activity is reported
     * as not installed.
     */
    public static boolean isAppInstalled(Context currentContext, String packageName) {
        PackageManager pm = currentContext.getPackageManager();
        Intent currentIntent = pm.getLaunchIntentForPackage(packageName);
        return currentIntent != null;
    }

    /**
     * Starts the app if it has a launch intent. Otherwise isStoreAvailable already tries the
     * market intent, and the LinkUtils.buildPlayStoreIntent intent is tried only if that fails. A
     * toast appears only when the app itself or that last fallback fails to start.
     */
    public static void launchApp(Context currentContext, String packageName) {
        //Try to run the application
        PackageManager pm = currentContext.getPackageManager();
        Intent currentIntent = pm.getLaunchIntentForPackage(packageName);

        if (currentIntent != null) {
            if (!StartActivityUtilsKt.startActivityOrLog(currentContext, currentIntent)) {
                Toast.makeText(currentContext, currentContext.getString(StringIds.launchFailed), Toast.LENGTH_SHORT).show();
            }
        } else {
            //Application is not installed, try to download it from the market,
            //If not present, go to its website
            if (!isStoreAvailable(currentContext, packageName)) {
                if (!StartActivityUtilsKt.startActivityOrLog(currentContext, LinkUtils.buildPlayStoreIntent(packageName))) {
                    Toast.makeText(currentContext, currentContext.getString(StringIds.launchFailed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Starts the market intent as a side effect and returns whether it started, so a true result
     * means an activity was already launched.
     */
    public static boolean isStoreAvailable(Context context, String packageName) {
        return StartActivityUtilsKt.startActivityOrLog(context, LinkUtils.buildMarketIntent(packageName));
    }

    /**
     * Uses the shared yyyy-MM-dd formatter and throws ParseException when the text doesn't begin
     * with a date in that form.
     */
    public static Date parseDate(String date) throws ParseException {
        return dateFormat.parse(date);
    }

    /**
     * \D matches any non-digit, so "a1-2 3" becomes "123".
     */
    public static String stripNonDigits(String input) {
        return input.replaceAll("\\D", "");
    }

    public static void setRefreshColors(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(ColorRes2.refreshColorPrimary, ColorRes2.refreshColorSecondary);
    }

    /**
     * Sets the width of the view to a fraction of the window while keeping its height
     *
     * @param context  Context used for getting Window details
     * @param view     View to apply the dimension to
     * @param fraction The fraction of the window it must ask, between 0 and 1.0
     */
    public static void setViewWidthFraction(@NonNull Context context, @NonNull View view, float fraction) {
        // The product is truncated toward zero: a 1080-pixel-wide screen at fraction 0.9 gives
        // 972.
        int width = (int) (getScreenWidth(context) * fraction);

        // A height spec of 0 is UNSPECIFIED mode, which lets the view report its natural height
        // for the fixed width.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);

        // The view needs non-null layout params here, either from a parent or from an earlier
        // setLayoutParams call.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = view.getMeasuredHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * On API 21 and up, a single entry whose empty state set matches every state gives one tint,
     * applied only to AppCompatButton instances. Below 21, any view gets a pressed color and a
     * default color.
     */
    public void applyButtonTint(View buttonView) {
        if (Build.VERSION.SDK_INT >= 21) {
            int[][] states = new int[][]{new int[]{}};
            int[] color = new int[]{context.getResources().getColor(ColorRes2.buttonTint)};
            ColorStateList myList = new ColorStateList(states, color);
            if (buttonView instanceof AppCompatButton) {
                ViewCompat.setBackgroundTintList(((AppCompatButton)buttonView), myList);
            }
        } else {
            // ColorStateList returns the first entry whose states match, and the empty set matches
            // everything, so the pressed entry must come first or it would never be used.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };
            int[] colors = new int[]{
                    this.context.getResources().getColor(ColorRes2.buttonTintPressed),
                    this.context.getResources().getColor(ColorRes2.buttonTint)
            };
            ColorStateList myList = new ColorStateList(states, colors);
            ViewCompat.setBackgroundTintList(buttonView, myList);
        }
    }

    /**
     * Parses the whole raw resource as one JSON object, then picks one element of the array under
     * arrayKey uniformly at random. Returns null on a JSON syntax error or when the chosen element
     * is not an object.
     */
    public JSONObject getRandomFromJsonArray(String filename, String arrayKey){
        JSONObject result = null;
        try {
            JSONObject jsonObject = new JSONObject(RawResourceReader.readRawResource(context, filename));
            JSONArray titles = jsonObject.optJSONArray(arrayKey);
            result = titles.optJSONObject(new Random().nextInt(titles.length()));
        } catch (JSONException je) {
            Logger.errorObject(this, "Error in getRandomFromJsonArray method");
        }
        return result;
    }

    public enum LoanStatus {

        /**
         * Sentinel values outside the code table: UNSUPPORTED is returned for codes with no match,
         * and UNDEFINED carries -1.
         */
        UNSUPPORTED(Integer.MIN_VALUE),
        UNDEFINED(-1),
        NO_LOAN(statusNoLoan),
        REJECTED(statusRejected),
        OFFERED(statusOffered),
        OFFER_DECLINED(statusOfferDeclined),
        FULL_IN_PROGRESS(statusFullInProgress),
        LOAN_SENT(statusLoanSent),
        LOAN_PARTIALLY_PAID(statusLoanPartiallyPaid),
        LOAN_FULLY_PAID(statusLoanFullyPaid),
        REJECTED_OLD(statusRejectedOld),
        APPLICATION_INCOMPLETE_OLD(statusApplicationIncompleteOld),
        DECISION_PENDING(statusDecisionPending),
        PENDING_MANUAL_APPROVAL(statusPendingManualApproval),
        SENDING_ISSUE(statusSendingIssue),
        LOAN_OFFERED_OLD(statusLoanOfferedOld),
        CREDIT_BUILDING_PAID_OFF(statusCreditBuildingPaidOff),
        LOAN_REVERSED(statusLoanReversed);

        private int status;

        LoanStatus(int status) {
            this.status = status;
        }

        /**
         * Linear scan in declaration order that returns the first match: -1 yields UNDEFINED, 8
         * yields LOAN_SENT, and any code not listed, such as 5, yields UNSUPPORTED.
         */
        public static LoanStatus fromNumericStatus(int status) {

            for (LoanStatus loanStatus : LoanStatus.values()) {

                if (loanStatus.getStatus() == status) {

                    return loanStatus;
                }
            }

            return UNSUPPORTED;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Fixed codes 1 to 12; no reverse lookup is defined, so getStatus is the only link between
     * these constants and their numbers.
     */
    public enum ApprovalDecisionStatus {
        ACCEPT(1),
        REJECT(2),
        PENDING(3),
        SOFT_REJECT(4),
        NEED_TIME(5),
        WHITELIST(6),
        BLACKLIST(7),
        MANUAL_REVIEW_PORTFOLIO_RULE(8),
        CRB_RE_VERIFY(9),
        SERVICE_ERROR(10),
        NOT_ENOUGH_DATA(11),
        KYC_NEEDED(12);

        private int status;

        ApprovalDecisionStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Plain constants with no numeric code; reordering them changes ordinal() and compareTo
     * results.
     */
    public enum LoanCardType {
        LOAN_APPLY,
        LOAN_PENDING,
        LOAN_REJECTED,
        LOAN_REJECTED_REAPPLY_ALLOWED,
        LOAN_KYC_NEEDED,
        LOAN_CRB_RE_VERIFY,
        LOAN_APPROVED,
        LOAN_IN_PROGRESS,
        LOAN_SENDING_ISSUE,
        LOAN_SENDING_ISSUE_VALIDATION,
        LOAN_ON_TIME,
        LOAN_PAYMENT_OVERDUE,
        LOAN_IN_GRACE_PERIOD,
        LOAN_DUE_EXTENDED_PRE_ROLLOVER,
        LOAN_DUE_EXTENDED_POST_ROLLOVER,
        LOAN_IN_COLLECTIONS,
        LOAN_PAID_OFF,
        LOAN_PAYMENT_ERROR,
        LOAN_PAYMENT_PENDING,
        LOAN_REVERSED,
        WAIVER_OFFERED,
        WAIVER_ACTIVE
    }
}
