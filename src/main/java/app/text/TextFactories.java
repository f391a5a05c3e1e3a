/*
 * Static helpers that construct Android text objects: bullet spans, plus builders for text
 * classification requests, selection requests and classification contexts. Each factory passes its
 * arguments straight to a single platform constructor with no checks, so validating ranges and
 * arguments is left to those constructors.
 */
package app.text;

import android.text.style.BulletSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextFactories {
	public static BulletSpan createDefaultBulletSpan() {
		// Uses fixed values: gap width 16, color int -16777216 and bullet radius 6. This
		// three-argument BulletSpan constructor needs API level 28 or later.
		return new BulletSpan(16, -16777216, 6);
	}

	public static BulletSpan createBulletSpan(int gapWidth, int color, int radius) {
		return new BulletSpan(gapWidth, color, radius);
	}

	/**
	 * The builders here and below also need API level 28 or later, and index bounds are checked by
	 * the platform, not by this method.
	 */
	public static TextClassification.Request.Builder createClassificationRequestBuilder(CharSequence text, int startIndex, int endIndex) {
		return new TextClassification.Request.Builder(text, startIndex, endIndex);
	}

	public static TextClassificationContext.Builder createClassificationContextBuilder(String pkgName, String widgetType) {
		return new TextClassificationContext.Builder(pkgName, widgetType);
	}

	public static TextSelection.Request.Builder createSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
		return new TextSelection.Request.Builder(text, startIndex, endIndex);
	}

	/**
	 * This method and the two after it return at once and do nothing.
	 */
	public static void prepareFirst() {
		return;
	}

	public static void prepareSecond() {
		return;
	}

	public static void prepareThird() {
		return;
	}
}
