/*
 * Holds a loan offer: the loan types with their terms, the expiry, offer limits, preferred product
 * and KYC data. Four cache fields record the term, loan term, amount and loan type chosen from the
 * offer. The offer fields and the cache fields are set independently of each other, and every
 * object field stays null until its setter runs. The custom due date flag is stored as a boolean
 * but set from an int, so only the value 1 turns it on.
 */
package co.fentetia.legacy.model;

import androidx.annotation.Nullable;

import co.fentetia.common.core.domain.models.Money;
import co.fentetia.loan.domain.acceptance.models.LoanTerm;

import java.util.List;

public class LoanOffer extends BaseModel {

    /**
     * Each LoanType carries its own amount and list of Terms, so one offer can hold several types.
     */
    private List<LoanType> loanTypeList;
    /**
     * Kept as a whole number of hours; it stays zero until set.
     */
    private int            expirationHours;
    private String         maxOffer;
    private String preferredProduct;
    /**
     * Boxed Double, so it stays null when no preferred amount was set.
     */
    private Double preferredLoanAmount;
    private int loanCount;
    private Kyc kyc;
    private boolean isPreferred;
    private boolean customDueDateProduct;
    private String productKind;

    /**
     * These are cached selections: getCacheTerm and getCacheLoanType are marked nullable, and the
     * other two getters also return null until their setters run.
     */
    @Nullable
    private Term cacheTerm;
    private LoanTerm cacheSelectedTerm;
    private Money cacheSelectedAmount;
    @Nullable
    private LoanType cacheLoanType;

    @Nullable
    public LoanType getCacheLoanType() {
        return cacheLoanType;
    }

    public Money getCacheSelectedAmount() {
        return cacheSelectedAmount;
    }

    public LoanTerm getCacheSelectedTerm() {
        return cacheSelectedTerm;
    }

    @Nullable
    public Term getCacheTerm() {
        return cacheTerm;
    }

    public int getExpirationHours() {
        return expirationHours;
    }

    public Kyc getKyc() {
        return kyc;
    }

    public int getLoanCount() {
        return loanCount;
    }

    public List<LoanType> getLoanTypeList() {
        return loanTypeList;
    }

    public String getMaxOffer() {
        return maxOffer;
    }

    public Double getPreferredLoanAmount() {
        return preferredLoanAmount;
    }

    public String getPreferredProduct() {
        return preferredProduct;
    }

    public String getProductKind() {
        return productKind;
    }

    public boolean isCustomDueDateProduct() {
        return customDueDateProduct;
    }

    public boolean isPreferred() {
        return isPreferred;
    }

    public void setCacheLoanType(@Nullable LoanType cacheLoanType) {
        this.cacheLoanType = cacheLoanType;
    }

    public void setCacheSelectedAmount(Money cacheSelectedAmount) {
        this.cacheSelectedAmount = cacheSelectedAmount;
    }

    public void setCacheSelectedTerm(LoanTerm cacheSelectedTerm) {
        this.cacheSelectedTerm = cacheSelectedTerm;
    }

    public void setCacheTerm(@Nullable Term cacheTerm) {
        this.cacheTerm = cacheTerm;
    }

    /**
     * Maps 1 to true and every other value, such as 0 or 2, to false.
     */
    public void setCustomDueDateProduct(int customDueDateProduct) {
        this.customDueDateProduct = customDueDateProduct == 1;
    }

    public void setExpirationHours(int expirationHours) {
        this.expirationHours = expirationHours;
    }

    public void setKyc(Kyc kyc) {
        this.kyc = kyc;
    }

    public void setLoanCount(int loanCount) {
        this.loanCount = loanCount;
    }

    public void setLoanTypeList(List<LoanType> loanTypeList) {
        this.loanTypeList = loanTypeList;
    }

    public void setMaxOffer(String maxOffer) {
        this.maxOffer = maxOffer;
    }

    public void setPreferred(boolean preferred) {
        isPreferred = preferred;
    }

    public void setPreferredLoanAmount(Double preferredLoanAmount) {
        this.preferredLoanAmount = preferredLoanAmount;
    }

    public void setPreferredProduct(String preferredProduct) {
        this.preferredProduct = preferredProduct;
    }

    public void setProductKind(String productKind) {
        this.productKind = productKind;
    }
}
