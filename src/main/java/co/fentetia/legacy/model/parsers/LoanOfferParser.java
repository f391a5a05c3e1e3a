/*
 * Turns a loan offer JSON object into a LoanOffer model through static methods that keep no state.
 * toLoanOfferModel reads the top-level flags, builds installment loan types and then regular loan
 * types, each with their terms, schedules, fees and legal terms. It then uses the
 * approval_offer_cache object twice. The first pass looks up a cached loan type id among the terms
 * already built. The second pass parses a cached selected amount and a selected LoanTerm with its
 * own fees, legal terms and repayment windows. Money values in the cached section are read from
 * minor-unit integers through getAmount and use the app-wide currency.
 */
package co.fentetia.legacy.model.parsers;

import co.fentetia.common.core.domain.models.Money;
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm;
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee;
import co.fentetia.legacy.model.LoanOffer;
import co.fentetia.legacy.model.LoanType;
import co.fentetia.legacy.model.Term;
import co.fentetia.legacy.model.loancard.ScheduleModel;
import co.fentetia.legacy.util.MoneyConverter;
import co.fentetia.legacy.utilities.JsonUtils;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.loan.domain.acceptance.models.FeeType;
import co.fentetia.loan.domain.acceptance.models.LoanTerm;
import co.fentetia.loan.domain.acceptance.models.TermFeeItem;
import co.fentetia.loan.domain.acceptance.models.TermRepaymentWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static co.fentetia.legacy.json.reader.ApiFieldReader.readDouble;
import static co.fentetia.legacy.json.reader.ApiFieldReader.readMoney;
import static co.fentetia.legacy.utilities.JsonUtils.toKyc;

public class LoanOfferParser {

    // KEYS
    private static final String KEY_MAX_OFFER = "max_offer";
    private static final String KEY_EXPIRATION_HOURS = "expire_loan_offer_after_hours";
    private static final String KEY_LOAN_FEES = "loan_fees";
    private static final String KEY_LEGAL_TERMS = "legal_terms";
    private static final String KEY_KYC = "kyc";
    private static final String KEY_LOAN_TYPES = "loan_types";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_LOAN_TYPE_ID = "loan_type_id";
    private static final String KEY_LOAN_DURATION = "loan_duration";
    private static final String KEY_SCHEDULE = "schedule";
    private static final String KEY_AMOUNT_DUE = "amount_due";
    private static final String KEY_TOTAL_OWED = "total_owed";
    private static final String KEY_TOTAL_NO_TAX = "total_no_tax";
    private static final String KEY_LOAN_AMOUNT = "loan_amount";
    private static final String KEY_DUE_DATE = "due_date";
    private static final String KEY_LATE_FEE_PERCENTAGE = "late_fee_percentage";
    private static final String KEY_INSTALLMENT_LATE_FEE = "installment_late_fee";
    private static final String KEY_EFFECTIVE_INTEREST_RATE = "effective_interest_rate";
    private static final String KEY_LOAN_INTEREST_RATE = "loan_interest_rate";
    private static final String KEY_CACHED_INFO = "approval_offer_cache";
    private static final String CURRENCY_FORMAT = "currency_format";
    private static final double ZERO = 0.00;

    private static final String KEY_MINIMUM_INTEREST_AMOUNT = "minimum_interest_amount";
    private static final String KEY_MINIMUM_INTEREST_DAYS = "minimum_interest_days";

    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_CDD_PRODUCT = "is_custom_due_date_product";
    private static final String KEY_DEDUCTION = "deductionAtOrigination";
    private static final String KEY_DISBURSAL_AMOUNT = "disbursalAmount";
    private static final String KEY_FEES = "fees";
    private static final String KEY_FEE_NAME = "fee_name";
    private static final String KEY_FEE_PERCENT = "feePercent";
    private static final String KEY_FINAL_AMOUNT = "finalAmount";
    private static final String KEY_GRACE_PERIOD = "gracePeriod";
    private static final String KEY_INSTALLMENT_LOAN_TYPES = "installment_loan_types";
    private static final String KEY_INTERVAL_PERIOD = "intervalPeriod";
    private static final String KEY_IS_CHECKED = "isChecked";
    private static final String KEY_IS_RECOMMENDED = "isRecommended";
    private static final String KEY_IS_TAX = "is_tax";
    private static final String KEY_LABEL = "label";
    private static final String KEY_LATE_FEES = "lateFees";
    private static final String KEY_LEGAL_TERMS_FOR_CDD = "legalTerms";
    private static final String KEY_LOAN_COUNT = "loan_count";
    private static final String KEY_LOAN_TYPE_AMOUNT = "amount";
    private static final String KEY_MINOR_UNIT_AMOUNT = "minorUnitAmount";
    private static final String KEY_NAME = "name";
    private static final String KEY_OWED_AMOUNT = "owedAmount";
    private static final String KEY_PERCENTAGE = "percentage";
    private static final String KEY_PREFERRED_LOAN_TERM_AMOUNT = "preferred_loan_term_amount";
    private static final String KEY_PREFERRED_PRODUCT = "preferred_product";
    private static final String KEY_PRINCIPAL = "principal";
    private static final String KEY_PRODUCT_KIND = "product_kind";
    private static final String KEY_RELATED_LOAN_FEE_INDEX = "related_loan_fee_index";
    private static final String KEY_REPAYMENT_WINDOWS = "repaymentWindows";
    private static final String KEY_SELECTED_AMOUNT = "selectedAmount";
    private static final String KEY_SELECTED_TERM = "selectedTerm";
    private static final String KEY_TERMS = "terms";
    private static final String KEY_TERMS_PREFERRED = "has_preferred_rate";
    private static final String KEY_TERM_ID = "termId";
    private static final String KEY_TERM_PERIOD = "termPeriod";
    private static final String KEY_TYPE = "type";
    private static final String MONEY_FORMAT = "moneyFormat";

    /**
     * Missing keys fall back to defaults instead of throwing. The CDD flag becomes 0, the loan
     * count 1, the expiration hours 0, and the preferred flag false; optString gives empty text
     * for max offer, product kind and preferred product.
     */
    public static LoanOffer toLoanOfferModel(JSONObject obj) {
        LoanOffer loanOffer = new LoanOffer();
        loanOffer.setMaxOffer(obj.optString(KEY_MAX_OFFER));
        loanOffer.setCustomDueDateProduct(obj.optInt(KEY_CDD_PRODUCT, 0));
        loanOffer.setProductKind(obj.optString(KEY_PRODUCT_KIND));
        loanOffer.setPreferredProduct(obj.optString(KEY_PREFERRED_PRODUCT));
        loanOffer.setPreferredLoanAmount(readMoney(obj, KEY_PREFERRED_LOAN_TERM_AMOUNT));
        // Installment types come first in the combined list, so when the cache lookup searches it,
        // an installment term wins over a regular term with the same loan type id.
        List<LoanType> combinedList = getLoanTypeList(obj.optJSONArray(KEY_INSTALLMENT_LOAN_TYPES), LoanType.Type.INSTALLMENT);
        combinedList.addAll(getLoanTypeList(obj.optJSONArray(KEY_LOAN_TYPES), LoanType.Type.REGULAR));
        loanOffer.setLoanTypeList(combinedList);
        // KYC is parsed only when the kyc key holds an object; otherwise it is set to null.
        loanOffer.setKyc(obj.optJSONObject(KEY_KYC) != null ? toKyc(obj.optJSONObject(KEY_KYC)) : null);
        loanOffer.setExpirationHours(obj.optInt(KEY_EXPIRATION_HOURS));
        loanOffer.setPreferred(obj.optBoolean(KEY_TERMS_PREFERRED, false));
        loanOffer.setLoanCount(obj.optInt(KEY_LOAN_COUNT, 1));
        // Must run after setLoanTypeList, because it searches the loan types already stored on the
        // offer.
        getCachedInfoAndSetToOffer(loanOffer, obj);

        setCachedCddData(loanOffer, obj);

        return loanOffer;
    }

    /**
     * Returns null only when the cache object is absent. If the cache exists but has no
     * loan_type_id, optInt gives 0, so terms with id 0 can then match.
     */
    private static Integer getCachedLoanTypeId(JSONObject obj){
        JSONObject cachedObj = obj.optJSONObject(KEY_CACHED_INFO);
        return cachedObj != null ? cachedObj.optInt(KEY_LOAN_TYPE_ID) : null;
    }

    /**
     * Scans loan types in list order and their terms in order, and stores the first term whose id
     * matches along with its loan type. For example, with cached id 7 and terms carrying ids 5 and
     * 7 in the first type, the second term of that type is stored. If nothing matches, both cache
     * fields keep their existing values.
     */
    private static void getCachedInfoAndSetToOffer(LoanOffer loanOffer, JSONObject obj) {
        Integer loanTypeId = getCachedLoanTypeId(obj);
        if(loanTypeId == null){
            return;
        }

        for(int i = 0; i < loanOffer.getLoanTypeList().size(); i++){
            LoanType loanType = loanOffer.getLoanTypeList().get(i);
            // getTerms returns null for a missing or empty terms array, so that case is skipped
            // here.
            if(loanType.getTermList() == null || loanType.getTermList().isEmpty()){
                continue;
            }
            for(int j=0; j < loanType.getTermList().size(); j++){
                Term term = loanType.getTermList().get(j);
                if(term.getLoanTypeId() == loanTypeId){
                    loanOffer.setCacheLoanType(loanType);
                    loanOffer.setCacheTerm(term);
                    return;
                }
            }
        }
    }

    /**
     * Reads a nested object under the loan_type_id key of the cache, not a number. The selected
     * amount is set whenever that object exists, becoming zero money when selectedAmount is
     * missing, while the selected term is set only when selectedTerm is an object.
     */
    private static void setCachedCddData(LoanOffer loanOffer, JSONObject obj){
        JSONObject cachedObj = obj.optJSONObject(KEY_CACHED_INFO);
        if(cachedObj != null){
            JSONObject selectedAmountObject = cachedObj.optJSONObject(KEY_LOAN_TYPE_ID);
            if(selectedAmountObject != null){
                loanOffer.setCacheSelectedAmount(getAmount(selectedAmountObject.optJSONObject(KEY_SELECTED_AMOUNT)));
                JSONObject selectedTermObject = selectedAmountObject.optJSONObject(KEY_SELECTED_TERM);
                if(selectedTermObject != null){
                    loanOffer.setCacheSelectedTerm(getLoanTerm(selectedTermObject));
                }
            }
        }

    }

    /**
     * Always returns a mutable list, empty for a null or empty array, because toLoanOfferModel
     * appends the regular types to the installment list. Entries that are not objects are skipped,
     * and each built type is tagged with the given kind.
     */
    private static List<LoanType> getLoanTypeList(JSONArray data, LoanType.Type type) {
        if (data == null || data.length() <= 0) {
            return new ArrayList<>();
        }
        List<LoanType> loanTypes = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            if (object != null) {
                LoanType loanType = new LoanType();
                loanType.setLoanAmount(readDouble(object, KEY_LOAN_TYPE_AMOUNT));
                loanType.setTermList(getTerms(object.optJSONArray(KEY_TERMS)));
                loanType.setType(type);
                loanTypes.add(loanType);
            }
        }
        return loanTypes;
    }

    /**
     * Returns null, not an empty list, for a missing or empty array, and skips array entries that
     * are not objects. A missing loan_type_id becomes 0. The interest and minimum-interest values
     * default to 0, and the currency format defaults to empty text.
     */
    public static List<Term> getTerms(JSONArray data) {
        if (data == null || data.length() <= 0) {
            return null;
        }
        List<Term> terms = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            Term term;
            if (object != null) {
                term = new Term();
                // Passing null as the fallback lets parseLocalDate tell a missing date from one
                // that is present.
                term.setCreatedAt(parseLocalDate(object.optString(KEY_CREATED_AT, null)));
                term.setLoanTypeId(object.optInt(KEY_LOAN_TYPE_ID));
                term.setLoanDuration(object.optString(KEY_LOAN_DURATION, null));
                term.setScheduleList(getScheduleList(object.optJSONArray(KEY_SCHEDULE)));
                term.setTotalOwed(readDouble(object, KEY_TOTAL_OWED));
                term.setTotalNoTax(readDouble(object, KEY_TOTAL_NO_TAX));
                term.setLoanAmount(readDouble(object, KEY_LOAN_AMOUNT));
                term.setDueDate(parseLocalDate(object.optString(KEY_DUE_DATE, null)));
                term.setLateFeePercentage(readDouble(object, KEY_LATE_FEE_PERCENTAGE));
                term.setInstallmentLateFee(readMoney(object, KEY_INSTALLMENT_LATE_FEE));
                term.setLoanFees(getLoanFees(object.optJSONArray(KEY_LOAN_FEES)));
                term.setLegalTerms(getLegalTerms(object.optJSONArray(KEY_LEGAL_TERMS)));
                term.setEffectiveInterestRate(object.optDouble(KEY_EFFECTIVE_INTEREST_RATE, ZERO));
                term.setLoanInterestRate(object.optDouble(KEY_LOAN_INTEREST_RATE, ZERO));
                term.setCurrencyFormat(object.optString(CURRENCY_FORMAT, ""));
                term.setMinimumInterestDays(object.optInt(KEY_MINIMUM_INTEREST_DAYS, 0));
                term.setMinimumInterestAmount(object.optDouble(KEY_MINIMUM_INTEREST_AMOUNT, ZERO));
                terms.add(term);
            }
        }
        return terms;
    }

    /**
     * Returns null for a missing or empty array. Non-object entries are kept as null elements,
     * since getSchedule returns null for them, so the list length matches the JSON array.
     */
    private static List<ScheduleModel> getScheduleList(JSONArray data) {
        if (data == null || data.length() <= 0) {
            return null;
        }
        List<ScheduleModel> scheduleModels = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            scheduleModels.add(getSchedule(data.optJSONObject(i)));
        }
        return scheduleModels;
    }

    /**
     * Only the amounts and due date are filled in. A missing amount_due gives NaN from optDouble,
     * paymentType stays null so isRollover is false, and the fee and lateness keep their defaults.
     */
    private static ScheduleModel getSchedule(JSONObject object) {
        ScheduleModel scheduleModel = null;
        if (object != null) {
            scheduleModel = new ScheduleModel();
            scheduleModel.amountDue = object.optDouble(KEY_AMOUNT_DUE);
            scheduleModel.amountOutstanding = object.optDouble(KEY_AMOUNT_DUE);
            scheduleModel.dueDate = object.optString(KEY_DUE_DATE);
        }
        return scheduleModel;
    }

    /**
     * Returns an empty list rather than null when there are no legal terms; entries that are not
     * objects become null elements.
     */
    private static List<LegalTerm> getLegalTerms(JSONArray data) {
        if (data == null || data.length() == 0) {
            return new ArrayList<>();
        }
        List<LegalTerm> legalTerms = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            legalTerms.add(getTerm(data.optJSONObject(i)));
        }
        return legalTerms;
    }

    /**
     * Behaves like getLegalTerms: empty list for no data, and a null element for each entry that
     * is not an object.
     */
    private static List<LoanFee> getLoanFees(JSONArray data) {
        if (data == null || data.length() == 0) {
            return new ArrayList<>();
        }
        List<LoanFee> loanFees = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            loanFees.add(getFee(data.optJSONObject(i)));
        }
        return loanFees;
    }

    /**
     * is_tax counts as tax only when it equals exactly 1; a missing key or any other number gives
     * false.
     */
    private static LoanFee getFee(JSONObject object) {
        LoanFee term = null;
        if (object != null) {
            term = new LoanFee(
                    object.optString(KEY_FEE_NAME, null),
                    readMoney(object, KEY_AMOUNT),
                    readMoney(object, KEY_PERCENTAGE),
                    object.optInt(KEY_IS_TAX) == 1,
                    false,
                    null
            );

        }
        return term;
    }

    /**
     * Legal terms reuse the fee_name key for their name; a missing related_loan_fee_index becomes
     * 0.
     */
    private static LegalTerm getTerm(JSONObject object) {
        return object != null ?
                new LegalTerm(
                        object.optString(KEY_FEE_NAME, null),
                        readMoney(object, KEY_AMOUNT),
                        readMoney(object, KEY_PERCENTAGE),
                        object.optInt(KEY_RELATED_LOAN_FEE_INDEX)
                ) : null;
    }

    /**
     * Rejects both a missing date and the literal text "null", which is how a JSON null can come
     * back from optString. Any other text goes to Joda's ISO parser, which throws on a bad format
     * instead of returning null.
     */
    private static LocalDate parseLocalDate(String date) {
        LocalDate localDate = null;
        if (date != null && !date.equals("null")) {
            localDate = LocalDate.parse(date);
        }
        return localDate;
    }

    /**
     * Always returns a list, empty when repaymentWindows is absent. The try is inside the loop, so
     * a JSONException while reading one window logs it and drops only that window; the windows
     * before and after it are kept.
     */
    private static List<TermRepaymentWindow> getTermRepaymentWindow(JSONObject object) {
        List<TermRepaymentWindow> repaymentWindows = new ArrayList<>();
        JSONArray jsonArray = object.optJSONArray(KEY_REPAYMENT_WINDOWS);

        if (jsonArray != null) {

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject repaymentWindow = (JSONObject) jsonArray.get(i);
                    int intervalPeriod = repaymentWindow.optInt(KEY_INTERVAL_PERIOD);
                    int gracePeriod = repaymentWindow.optInt(KEY_GRACE_PERIOD);
                    JSONArray lateFeesArray = repaymentWindow.optJSONArray(KEY_LATE_FEES);

                    List<TermFeeItem> lateFees = new ArrayList<>();

                    if (lateFeesArray != null) {
                        for (int j = 0; j < lateFeesArray.length(); j++) {
                            JSONObject lateFee = (JSONObject) lateFeesArray.get(j);

                            boolean deductionAtOrigination = lateFee.optBoolean(KEY_DEDUCTION);
                            double feePercent = lateFee.optDouble(KEY_FEE_PERCENT);
                            String label = lateFee.optString(KEY_LABEL);

                            // Late fees carry only a label, percentage and deduction flag; both
                            // the third and the final amount arguments are null. A missing
                            // feePercent gives NaN.
                            lateFees.add(new TermFeeItem(label, FeeType.LATE_FEE, null, feePercent, deductionAtOrigination, null));

                        }
                    }

                    repaymentWindows.add(new TermRepaymentWindow(intervalPeriod, gracePeriod, lateFees));
                } catch (JSONException e) {
                    co.fentetia.legacy.utilities.Logger.e(JsonUtils.class, e.getMessage());
                }
            }

        }

        return repaymentWindows;
    }

    /**
     * Here the try wraps the whole loop, so a JSONException stops parsing. Fees added before the
     * failing entry are kept, and the ones after it are lost.
     */
    private static List<TermFeeItem> getTermFeeForLoanTerm(JSONObject object) {
        List<TermFeeItem> fees = new ArrayList<>();

        JSONArray feesJsonArray = object.optJSONArray(KEY_FEES);

        if (feesJsonArray != null) {

            try {
                for (int i = 0; i < feesJsonArray.length(); i++) {
                    JSONObject fee = (JSONObject) feesJsonArray.get(i);

                    boolean deductionAtOrigination = fee.optBoolean(KEY_DEDUCTION);
                    double feePercent = fee.optDouble(KEY_FEE_PERCENT);
                    String label = fee.optString(KEY_LABEL);
                    String type = fee.optString(KEY_TYPE);
                    Money amount = getAmount(fee.optJSONObject(KEY_FINAL_AMOUNT));

                    // Fees without a type are dropped. The type is lower-cased with Locale.US
                    // before lookup, so "LATE_FEE" and "late_fee" map the same way regardless of
                    // the device's language.
                    if (type != null && !type.isEmpty()) {
                        fees.add(new TermFeeItem(label, FeeType.Companion.fromString(type.toLowerCase(Locale.US)), null, feePercent, deductionAtOrigination, amount));
                    }


                }
            } catch (JSONException e) {
                Logger.e(JsonUtils.class, e.getMessage());
            }

        }
        return fees;
    }

    /**
     * Reads the CDD-style legalTerms array into acceptance-model legal terms. A failing entry is
     * logged and skipped, and a missing amount object yields zero money through getAmount.
     */
    private static List<co.fentetia.loan.domain.acceptance.models.LegalTerm> getLegalTermsForLoanTerm(JSONObject object) {
        List<co.fentetia.loan.domain.acceptance.models.LegalTerm> list = new ArrayList<>();

        JSONArray termsJson = object.optJSONArray(KEY_LEGAL_TERMS_FOR_CDD);
        if (termsJson != null) {

            for (int i = 0; i < termsJson.length(); i++) {
                try {
                    JSONObject d = (JSONObject) termsJson.get(i);
                    double percentage = d.optDouble(KEY_PERCENTAGE);
                    String name = d.optString(KEY_NAME);
                    Money amount = getAmount(d.optJSONObject(KEY_AMOUNT));

                    co.fentetia.loan.domain.acceptance.models.LegalTerm legalTerm = new co.fentetia.loan.domain.acceptance.models.LegalTerm(name, amount, percentage);
                    list.add(legalTerm);
                } catch (JSONException e) {
                    Logger.e(JsonUtils.class, e.getMessage());
                }
            }


        }

        return list;
    }

    /**
     * Builds the acceptance-model LoanTerm for the cached selection. It reads fees, legal terms
     * and repayment windows first, then scalar fields, and passes null, false or 0 for constructor
     * slots this JSON does not supply. Missing ids and periods become 0 and missing flags false.
     * The currency format comes from the moneyFormat key rather than currency_format.
     */
    private static LoanTerm getLoanTerm(JSONObject object) {
        List<co.fentetia.loan.domain.acceptance.models.LegalTerm> legalTerms = getLegalTermsForLoanTerm(object);
        List<TermFeeItem> termFeeItems = getTermFeeForLoanTerm(object);
        List<TermRepaymentWindow> termRepaymentWindow = getTermRepaymentWindow(object);

        int termId = object.optInt(KEY_TERM_ID);
        int termPeriod = object.optInt(KEY_TERM_PERIOD);
        boolean isChecked = object.optBoolean(KEY_IS_CHECKED);
        boolean isRecommended = object.optBoolean(KEY_IS_RECOMMENDED);
        // The term's final amount is read from disbursalAmount and its total owed from owedAmount.
        Money principal = getAmount(object.optJSONObject(KEY_PRINCIPAL));
        Money finalAmount = getAmount(object.optJSONObject(KEY_DISBURSAL_AMOUNT));
        Money totalOwedAmount = getAmount(object.optJSONObject(KEY_OWED_AMOUNT));
        String currencyFormat = object.optString(MONEY_FORMAT);
        int minInterestDays = object.optInt(KEY_MINIMUM_INTEREST_DAYS);
        final Money minInterestAmount = getAmount(object.optJSONObject(KEY_MINIMUM_INTEREST_AMOUNT));

        LoanTerm term = new LoanTerm(termId,
                termPeriod,
                principal,
                termFeeItems,
                finalAmount,
                totalOwedAmount,
                null,
                null,
                termRepaymentWindow,
                isChecked,
                isRecommended,
                null,
                legalTerms,
                null,
                currencyFormat,
                null,
                false,
                minInterestDays,
                minInterestAmount,
                null,
                0);

        return term;
    }

    /**
     * Never returns null: a missing object gives zero money, and a missing minorUnitAmount gives 0
     * through optLong. For example, {"minorUnitAmount": 12345} becomes 12345 minor units, which is
     * 123.45 in a currency with two decimal places, always in the currency from MoneyConverter
     * rather than one named in the JSON.
     */
    private static Money getAmount(JSONObject object) {
        if (object != null) {
            long amountMinorUnits = object.optLong(KEY_MINOR_UNIT_AMOUNT);
            return Money.Companion.fromMinorUnit(amountMinorUnits, MoneyConverter.getCurrency());
        }

        return Money.Companion.fromMinorUnit(0L, MoneyConverter.getCurrency());
    }
}
