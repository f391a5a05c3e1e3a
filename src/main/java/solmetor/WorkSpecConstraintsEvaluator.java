/*
 * Checks a y_2 record in two ways and returns a flow for an androidx.work.g_2.
 */
package solmetor;

import storage.room.y_2;

public interface WorkSpecConstraintsEvaluator {

    boolean isEligible(y_2 info);

    boolean isConstrained(y_2 info);

    kotlinx.coroutines.flow.b_2 observeConstraints(androidx.work.g_2 workSpec);
}
