/*
 * A deferred message builder over one string argument, selected by caseIndex. Indices 0 through 22
 * pass the argument to helpers of the in-app view, URI, messaging service, notification and push
 * receiver classes and return their result. Indices 23 through 28 and every other value build the
 * text locally from fixed wording around the argument. Nothing is computed until invoke runs, and
 * each call computes the result again.
 */
package app.messaging3;

import app.functions.Supplier2;
import app.util2.Utils;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.braze.ui.support.UriUtils;

public final class LogMessageSupplier implements Supplier2 {
	public final String argument;
	public final int caseIndex;

	public LogMessageSupplier(String argument, int caseIndex) {
		this.caseIndex = caseIndex;
		this.argument = argument;
	}

	@Override // app.functions.Supplier2
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				return ((InAppMessageBaseView.Companion) null).a(this.argument);
			case 1:
				return UriUtils.a(this.argument);
			case 2:
				return Utils.concat("Trigger id not found (this is expected for test sends). Not logging html in-app message button click for id: ", this.argument);
			case 3:
				// Cases 3 to 8 each pass the same argument to a different helper of the messaging
				// service companion.
				return BrazeFirebaseMessagingService.Companion.j(this.argument);
			case 4:
				return BrazeFirebaseMessagingService.Companion.f(this.argument);
			case 5:
				return BrazeFirebaseMessagingService.Companion.c(this.argument);
			case 6:
				return BrazeFirebaseMessagingService.Companion.k(this.argument);
			case 7:
				return BrazeFirebaseMessagingService.Companion.g(this.argument);
			case 8:
				return BrazeFirebaseMessagingService.Companion.b(this.argument);
			case 9:
				return BrazeNotificationActionUtils.k(this.argument);
			case 10:
				return BrazeNotificationActionUtils.h(this.argument);
			case 11:
				return ((BrazeNotificationStyleFactory.Companion) null).q(this.argument);
			case 12:
				return BrazeNotificationUtils.m0(this.argument);
			case 13:
				return BrazeNotificationUtils.m(this.argument);
			case 14:
				return BrazeNotificationUtils.T(this.argument);
			case 15:
				return BrazeNotificationUtils.B(this.argument);
			case 16:
				return BrazeNotificationUtils.h(this.argument);
			case 17:
				return BrazeNotificationUtils.p0(this.argument);
			case 18:
				return BrazeNotificationUtils.p(this.argument);
			case 19:
				return BrazeNotificationUtils.s(this.argument);
			case 20:
				return BrazePushReceiver.Companion.o(this.argument);
			case 21:
				return BrazePushReceiver.Companion.r(this.argument);
			case 22:
				return BrazePushReceiver.Companion.g(this.argument);
			case 23:
				// Cases 23 to 28 each pass fixed wording and the argument to Utils. For example,
				// case 26 with key k describes a feature flag added from SharedPreferences key k.
				return Utils.concat("Added banner from SharedPreferences key: ", this.argument);
			case 24:
				return Utils.concat("Added content card from SharedPreferences key: ", this.argument);
			case 25:
				// Like the default case, this wraps the argument in wording on both sides using
				// the three-part concat.
				return Utils.concatStrings("Removing key: ", this.argument, " from DataStore.");
			case 26:
				return Utils.concat("Added feature flag from SharedPreferences key: ", this.argument);
			case 27:
				return Utils.concat("Failed to parse FeatureFlag from JSON: ", this.argument);
			case 28:
				return Utils.concat("Migrated sealed session with key: ", this.argument);
			default:
				// This branch is reached for index 29 and also for any negative or larger index,
				// so an unknown index still returns a message rather than failing.
				return Utils.concatStrings("Added timestamp for trigger:", this.argument, " from SharedPreferences");
		}
	}
}
