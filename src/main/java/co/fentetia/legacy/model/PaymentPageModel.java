/*
 * Holds the amounts and due date shown for a payment, with value-based equals and hashCode over
 * all three fields.
 */
package co.fentetia.legacy.model;

public class PaymentPageModel extends BaseModel {

    private double dueAmount;
    private String dueDate;
    private double dueTotal;

    public PaymentPageModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentPageModel paymentPageModel = (PaymentPageModel) o;

        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // which matches the bit-based hash below, so equal objects hash alike.
        if (Double.compare(paymentPageModel.dueAmount, dueAmount) != 0) return false;
        if (Double.compare(paymentPageModel.dueTotal, dueTotal) != 0) return false;
        return dueDate != null ? dueDate.equals(paymentPageModel.dueDate) : paymentPageModel.dueDate == null;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public double getDueTotal() {
        return dueTotal;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(dueAmount);
        // Folds the 64 bits of each double into an int by XOR of the high and low halves, then
        // combines the fields as 31 * previous + next; a null dueDate contributes 0.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (dueDate != null ? dueDate.hashCode() : 0);
        temp = Double.doubleToLongBits(dueTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDueTotal(double dueTotal) {
        this.dueTotal = dueTotal;
    }

    public PaymentPageModel(double dueAmount, String dueDate, double dueTotal) {
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.dueTotal = dueTotal;
    }

}
