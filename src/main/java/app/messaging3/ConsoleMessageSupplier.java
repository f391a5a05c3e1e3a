/*
 * Defers a call on one ConsoleMessage until invoke. Case 0 hands the message to the in-app HTML
 * view's helper, and every other index hands it to the web view activity's chrome client helper.
 * The object that helper returns is returned as is.
 */
package app.messaging3;

import android.webkit.ConsoleMessage;

import app.functions.Supplier2;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

public final class ConsoleMessageSupplier implements Supplier2 {
	public final int caseIndex;
	public final ConsoleMessage message;

	public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int caseIndex) {
		this.caseIndex = caseIndex;
		this.message = consoleMessage;
	}

	@Override // app.functions.Supplier2
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				return InAppMessageHtmlBaseView$messageWebView$6.e(this.message);
			default:
				return BrazeWebViewActivity$createWebChromeClient$1.a(this.message);
		}
	}
}
