/*
 * Turns a pair of strings into one log message, using a template chosen only by caseIndex. Cases
 * 0–3 and 27 join the strings with fixed text. Every other case, including any index above 28,
 * hands the pair to a formatting method elsewhere. Every branch reads first before second, so
 * callers must order the pair to suit the template they pick.
 */
package app.lambda2;

import app.core2.b7_2;
import app.core2.p1_2;
import app.core2.tg_2;
import app.core2.ug_2;
import app.core2.w1_2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import layout.LayoutUtils2;

public final class LogMessageSupplier implements functions.Supplier2 {
    public final String first;
    public final String second;
    public final int caseIndex;

    /**
     * The strings come before the index here. For example, UserTask passes (userId, cardJson, 2),
     * so case 2 reads the user id first and the JSON second.
     */
    public LogMessageSupplier(String first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // For example, first "a" and second "b" give "Changing current user 'a' to new
                // user 'b.'", with the period inside the closing quote.
                return LayoutUtils2.concatFiveToString("Changing current user '", first, "' to new user '", second, ".'");
            case 1:
                return LayoutUtils2.concatFour("Failed to update ContentCard storage provider with single card update. User id: ", first, " Serialized json: ", second);
            case 2:
                return LayoutUtils2.concatFour("Cannot add null or blank card json to storage. Returning. User id: ", first, " Serialized json: ", second);
            case 3:
                return LayoutUtils2.concatFour("Failed to log push story page clicked for pageId: ", first, " campaignId: ", second);
            case 4:
                // Cases 4 through 26 pass the pair unchanged, in first-then-second order, to
                // helper methods that build the text.
                return b7_2.a(first, second);
            case 5:
                return b7_2.b(first, second);
            case 6:
                return bo.app.g0_2.b(first, second);
            case 7:
                return bo.app.n0_2.a(first, second);
            case 8:
                return bo.app.n0_2.d(first, second);
            case 9:
                return bo.app.n0_2.b(first, second);
            case 10:
                return bo.app.n0_2.c(first, second);
            case 11:
                return p1_2.r(first, second);
            case 12:
                return p1_2.t(first, second);
            case 13:
                return p1_2.d(first, second);
            case 14:
                return p1_2.f(first, second);
            case 15:
                return p1_2.n(first, second);
            case 16:
                return p1_2.l(first, second);
            case 17:
                return p1_2.j(first, second);
            case 18:
                return p1_2.b(first, second);
            case 19:
                return p1_2.p(first, second);
            case 20:
                return tg_2.a(first, second);
            case 21:
                return ug_2.a(first, second);
            case 22:
                return ug_2.d(first, second);
            case 23:
                return ug_2.b(first, second);
            case 24:
                return ug_2.c(first, second);
            case 25:
                return w1_2.a(first, second);
            case 26:
                return BrazeInAppMessageManager.m(first, second);
            case 27:
                // Case 27 expects the button id first and the trigger id second.
                return LayoutUtils2.concatFour("Logged button click for button id: ", first, " and trigger id: ", second);
            case 28:
                return BrazeFirebaseMessagingService.Companion.i(first, second);
            // Case 29 and every higher index land here, so an unknown index still yields a message
            // and does not throw.
            default:
                return BrazeNotificationUtils.a0(first, second);
        }
    }
}
