/*
 * Defers a call on one WebView hit-test result until invoke. It routes the result by caseIndex to
 * one of three helpers of the in-app HTML view, with one helper each for case 0, case 1 and any
 * other index. Whatever that helper returns is returned unchanged.
 */
package app.messaging3;

import android.webkit.WebView;

import app.functions.Supplier2;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

public final class HitTestResultSupplier implements Supplier2 {
	public final int caseIndex;
	public final WebView.HitTestResult result;

	public HitTestResultSupplier(WebView.HitTestResult hitTestResult, int caseIndex) {
		this.caseIndex = caseIndex;
		this.result = hitTestResult;
	}

	@Override // app.functions.Supplier2
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				return InAppMessageHtmlBaseView$messageWebView$6.c(this.result);
			case 1:
				return InAppMessageHtmlBaseView$messageWebView$6.a(this.result);
			default:
				return InAppMessageHtmlBaseView$messageWebView$6.f(this.result);
		}
	}
}
