/*
 * Holds one entry of a repayment schedule: amounts, due date, fee, lateness and a payment type
 * string that tells instalments from rollovers.
 */
package co.fentetia.legacy.model.loancard;

import co.fentetia.legacy.model.BaseModel;

public class ScheduleModel extends BaseModel {

    private static String PAYMENT_TYPE_INSTALLMENT = "instalment";
    private static String PAYMENT_TYPE_ROLLOVER = "rollover";
    public double amountDue;
    public double amountOutstanding;
    public String dueDate;
    public String paymentType;
    public double feeAmount;
    public String gracePeriodEndDate;
    public boolean isLate = false;

    /**
     * Builds an entry that is always marked as an instalment; gracePeriodEndDate is left null.
     */
    public static ScheduleModel buildFrom(double amountDue, double amountOutstanding,
                                          String dueDate, double feeAmount, boolean isLate){
        ScheduleModel model = new ScheduleModel();
        model.amountDue = amountDue;
        model.amountOutstanding = amountOutstanding;
        model.dueDate = dueDate;
        model.paymentType = PAYMENT_TYPE_INSTALLMENT;
        model.feeAmount = feeAmount;
        model.isLate = isLate;
        return model;
    }

    /**
     * Matching ignores case, so "Rollover" and "ROLLOVER" both count; a null payment type, as left
     * by the offer parser, gives false.
     */
    public boolean isRollover() {
        return paymentType != null && paymentType.equalsIgnoreCase(PAYMENT_TYPE_ROLLOVER);
    }

}
