/*
 * Builds an int table sized to the LoadMoreStatus enum during static initialization, storing 1, 2
 * and 3 in slots 0, 1 and 2.
 */
package app.loadmore;

import zendesk.ui.android.common.loadmore.LoadMoreState$LoadMoreStatus;

public abstract class LoadMoreStatusMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Each write sits in its own try block, so a NoSuchFieldError skips only that slot, and
		// any slot that is not written keeps its default of 0.
		int[] is = new int[LoadMoreState$LoadMoreStatus.values().length];
		try {
			LoadMoreState$LoadMoreStatus status = LoadMoreState$LoadMoreStatus.LOADING;
			is[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			LoadMoreState$LoadMoreStatus status = LoadMoreState$LoadMoreStatus.LOADING;
			is[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			LoadMoreState$LoadMoreStatus status = LoadMoreState$LoadMoreStatus.LOADING;
			is[2] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = is;
	}
}
