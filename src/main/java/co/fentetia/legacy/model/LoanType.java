/*
 * Describes one loan product in an offer: whether it is a regular or an installment loan, its
 * amount and the list of Terms available for it. The getters marked NonNull return exactly what
 * their setters stored, so the setters are where those values must be kept non-null.
 */
package co.fentetia.legacy.model;

import androidx.annotation.NonNull;

import java.util.List;

public class LoanType extends BaseModel {

    private Type               type;
    private Double             loanAmount;
    private List<Term>         termList;

    @NonNull
    public Double getLoanAmount() {
        return loanAmount;
    }

    @NonNull
    public List<Term> getTermList() {
        return termList;
    }

    public Type getType() {
        return type;
    }

    public void setLoanAmount(@NonNull Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setTermList(@NonNull List<Term> termList) {
        this.termList = termList;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public enum Type {
        REGULAR,
        INSTALLMENT
    }
}
