/*
 * Plain data holder for a grace period: the rollover amount and the type and date strings.
 */
package co.fentetia.legacy.model.loancard;

import co.fentetia.legacy.model.BaseModel;

public class GracePeriodModel extends BaseModel {
    public Double futureRolloverAmount;
    public String gracePeriodType;
    public String startDate;
    public String endDate;
}
