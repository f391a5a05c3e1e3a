/*
 * Holds two shared composable lambdas, one wrapping MenuContentLambda and one wrapping
 * MultiLambda(0), plus an integer offset helper.
 */
package app.ui.card;

public abstract class ContextMenuComposables {
    public static final androidx.compose.runtime.internal.a_2 menuLambda = new androidx.compose.runtime.internal.a_2(-1571120048, new MenuContentLambda(), false);
    public static final androidx.compose.runtime.internal.a_2 emptyMenuLambda = new androidx.compose.runtime.internal.a_2(-1455401925, new MultiLambda(0), false);

    /**
     * When start is not below end, it returns 0 if reversed and end - start otherwise. For start 2
     * and end 10, a value of 5 gives 3 when not reversed and 5 when reversed. A value of 9 with
     * reversed set gives 7, because 8 is not greater than 9 and 2 is not greater than 9.
     */
    public static final int offsetInRange(int value, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        if (!reversed ? start <= value : end - start > value) {
            if (!reversed) {
                return value - start;
            }
        } else {
            if (reversed ? start > value : end - start <= value) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return value - start;
            }
        }
        return value;
    }
}
