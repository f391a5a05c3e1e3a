/*
 * Holds one repayment term of a loan offer: amounts owed, fees, rates, due dates and the
 * installment schedule. Most values are set from outside. The class derives four values from those
 * fields: the total of all fees, the date of the last payment, the spacing between payments and
 * the sum of outstanding amounts. Those derived methods need their inputs set first: the fee total
 * unboxes totalOwed and loanAmount, and the schedule methods read scheduleList, which
 * setScheduleList stores even when it is empty.
 */
package co.fentetia.legacy.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm;
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee;
import co.fentetia.legacy.model.loancard.ScheduleModel;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.utilities.Utility;

import java.util.List;

import org.joda.time.LocalDate;

public class Term extends BaseModel {

    private Double                totalOwed;
    private Double totalNoTax;
    private Double loanAmount;
    private Double lateFeePercentage;
    /**
     * Kept as text, but getPaymentIntervalDays parses it as a whole number of days when the
     * schedule has one entry.
     */
    private String                loanDuration;
    private int minimumInterestDays;
    private Double minimumInterestAmount;
    private LocalDate             dueDate;
    private List<ScheduleModel>   scheduleList;
    private List<LoanFee> loanFees;
    private String                currencyFormat;
    private Double                    installmentLateFee;
    private int loanTypeId;
    /**
     * Plain doubles default to 0.0 when never set, unlike the boxed Double amounts, which stay
     * null.
     */
    private double effectiveInterestRate;
    private LocalDate createdAt;
    private double loanInterestRate;
    @Nullable
    private List<LegalTerm> legalTerms;

    public double getAllFeesAmount() {
        // Everything owed beyond the principal, e.g. a totalOwed of 1150.0 minus a loanAmount of
        // 1000.0 gives 150.0.
        return totalOwed - loanAmount;
    }

    @Nullable
    public LocalDate getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    @NonNull
    public String getDateLastPayment() {
        // Returns the due date string of the final schedule entry; an empty schedule has no such
        // entry, so the list must be non-empty before this is called.
        return scheduleList.get(scheduleList.size() - 1).dueDate;
    }

    @NonNull
    public LocalDate getDueDate() {
        return dueDate;
    }

    public double getEffectiveInterestRate() {
        return effectiveInterestRate;
    }

    public Double getInstallmentLateFee() {
        return installmentLateFee;
    }

    @NonNull
    public Double getLateFeePercentage() {
        return lateFeePercentage;
    }

    @Nullable
    public List<LegalTerm> getLegalTerms() {
        return legalTerms;
    }

    @NonNull
    public Double getLoanAmount() {
        return loanAmount;
    }

    @NonNull
    public String getLoanDuration() {
        return loanDuration;
    }

    @NonNull
    public List<LoanFee> getLoanFees() {
        return loanFees;
    }

    public double getLoanInterestRate() {
        return loanInterestRate;
    }

    public int getLoanTypeId() {
        return loanTypeId;
    }

    public Double getMinimumInterestAmount() {
        return minimumInterestAmount;
    }

    public int getMinimumInterestDays() {
        return minimumInterestDays;
    }

    public int getPaymentIntervalDays() {
        // A single payment spans the whole loan, so its interval is the duration itself, e.g. "30"
        // gives 30; a non-numeric duration throws NumberFormatException from Integer.parseInt.
        if (1 == this.scheduleList.size()) {
            return Integer.parseInt(this.getLoanDuration());
        } else {
            // With several entries, the result is the day count Utility.daysBetween returns for
            // the first two due dates. Only those two entries are compared, so later gaps do not
            // affect the result even if they differ.
            ScheduleModel prevModel = scheduleList.get(0);
            ScheduleModel nextModel = scheduleList.get(1);
            return Utility.daysBetween(prevModel.dueDate, nextModel.dueDate);
        }
    }

    @NonNull
    public List<ScheduleModel> getScheduleList() {
        return scheduleList;
    }

    @Deprecated
    public double getTotalLoanAmount() {
        // The running total is a double, so any fraction in each amount is kept. For example,
        // 10.7 plus 5.6 gives about 16.3.
        double sum = 0;
        // Adds the amountOutstanding of every entry, e.g. entries of 500.0 and 650.0 give 1150.0;
        // an empty schedule gives 0.
        for (ScheduleModel scheduleModel : scheduleList) {
            sum += scheduleModel.amountOutstanding;
        }
        return sum;
    }

    @NonNull
    public Double getTotalNoTax() {
        return totalNoTax;
    }

    @NonNull
    public Double getTotalOwed() {
        return totalOwed;
    }

    public void setCreatedAt(@Nullable LocalDate createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setDueDate(@NonNull LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    public void setEffectiveInterestRate(double effectiveInterestRate) {
        this.effectiveInterestRate = effectiveInterestRate;
    }

    public void setInstallmentLateFee(Double installmentLateFee) {
        this.installmentLateFee = installmentLateFee;
    }

    public void setLateFeePercentage(@NonNull Double lateFeePercentage) {
        this.lateFeePercentage = lateFeePercentage;
    }

    public void setLegalTerms(@Nullable List<LegalTerm> legalTerms) {
        this.legalTerms = legalTerms;
    }

    public void setLoanAmount(@NonNull Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanDuration(@NonNull String loanDuration) {
        this.loanDuration = loanDuration;
    }

    public void setLoanFees(@NonNull List<LoanFee> loanFees) {
        this.loanFees = loanFees;
    }

    public void setLoanInterestRate(double loanInterestRate) {
        this.loanInterestRate = loanInterestRate;
    }

    public void setLoanTypeId(int loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public void setMinimumInterestAmount(Double minimumInterestAmount) {
        this.minimumInterestAmount = minimumInterestAmount;
    }

    public void setMinimumInterestDays(int minimumInterestDays) {
        this.minimumInterestDays = minimumInterestDays;
    }

    public void setScheduleList(@NonNull List<ScheduleModel> scheduleList) {
        // An empty list is logged as an error but still stored, so the schedule methods above may
        // receive an empty list.
        if (scheduleList.isEmpty()) {
            Logger.errorObject(this, "Schedule must be not empty for Term object.");
        }
        this.scheduleList = scheduleList;
    }

    public void setTotalNoTax(@NonNull Double totalNoTax) {
        this.totalNoTax = totalNoTax;
    }

    public void setTotalOwed(@NonNull Double totalOwed) {
        this.totalOwed = totalOwed;
    }
}
