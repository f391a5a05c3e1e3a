/*
 * Supplies, per currency, the DecimalFormat pattern behind each MoneyAmountFormatPattern style;
 * getPattern picks the function, and formatAmount formats the amount with it, rounding half up. In
 * these patterns quoted text is literal, "0" is a required digit, "," marks grouping, and the part
 * after ";" formats negatives. Grouping is always written "," but formatAmount prints it as "."
 * for CURRENCY_VN. No when has an else, so a new currency needs a branch in every function.
 */
@file:JvmName("MoneyAmountFormatPatternKt")

package co.fentetia.common.core.presentation.utils.moneyformatter

import co.fentetia.common.core.domain.models.CURRENCY_DO
import co.fentetia.common.core.domain.models.CURRENCY_GT
import co.fentetia.common.core.domain.models.CURRENCY_IN
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MEXE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_MXNE
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.CURRENCY_USD
import co.fentetia.common.core.domain.models.CURRENCY_USDC
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency

/**
 * Two decimals with the sign in front for most currencies: 1234.5 in CURRENCY_DO prints
 * "RD$1,234.50" and -5 prints "-RD$5.00".
 */
fun Currency.getFullPattern() = when (this) {
    CURRENCY_DO -> "'RD$'#,##0.00;-'RD$'#,##0.00" // RD$1,000.00
    CURRENCY_GT -> "'Q'#,##0.00;-'Q'#,##0.00" // Q1,000.00
    CURRENCY_IN -> "'₹'###0.00;-'₹'###0.00" // ₹100.00
    // There is no negative part, so DecimalFormat puts "-" before the "$" prefix: -10.22 prints
    // "-$10.22".
    CURRENCY_MX -> "$#,##0.00" // $10.22
    // The negative form keeps "PHP" ahead of the minus, so -100 prints "PHP -100.00", which
    // formatMoneyWithDisplaySign turns into "₱-100.00".
    CURRENCY_PH -> "'PHP' #,##0.00;'PHP' -#,##0.00" // PHP 100.00
    CURRENCY_KE -> "'KSh' #,##0.00;'KSh' -#,##0.00" // KSh 100.00
    CURRENCY_USD -> "'$'#,##0.00;-'$'#,##0.00" // $1,000.00
    CURRENCY_MXNE -> "#,##0.00 'MXNE';-#,##0.00 'MXNE'" // 100.00 MXNE
    CURRENCY_MEXE -> "#,##0.00 'MEXe';-#,##0.00 'MEXe'" // 100.00 MEXe
    CURRENCY_USDC -> "#,##0.00 'USDC';-#,##0.00 'USDC'" // 100.00 USDC
    // There are no fraction digits, so 1500000.6 rounds half up to 1500001 and, with the "."
    // grouping, prints "1.500.001₫".
    CURRENCY_VN -> "#,##0'₫';-#,##0'₫'" // 1.000.000₫
}

/**
 * With HALF_UP, 1000.25 in USD prints "$1,000.3"; CURRENCY_VN keeps its whole-number pattern here.
 */
fun Currency.getOneDecimalPattern() = when (this) {
    CURRENCY_DO -> "'RD$'#,##0.0;-'RD$'#,##0.0"
    CURRENCY_GT -> "'Q'#,##0.0;-'Q'#,##0.0" // Q1,000.0
    CURRENCY_IN -> "'₹'###0.0;-'₹'###0.0" // ₹100.0
    CURRENCY_MX -> "$#,##0.0"
    CURRENCY_PH -> "'PHP' #,##0.0;'PHP' -#,##0.0"
    CURRENCY_KE -> "'KSh' #,##0.0;'KSh' -#,##0.0"
    CURRENCY_USD -> "'$'#,##0.0;-'$'#,##0.0"
    CURRENCY_MXNE -> "#,##0.0 'MXNE';-#,##0.0 'MXNE'" // 100.0 MXNE
    CURRENCY_MEXE -> "#,##0.0 'MEXe';-#,##0.0 'MEXe'" // 100.0 MEXe
    CURRENCY_USDC -> "#,##0.0 'USDC';-#,##0.0 'USDC'" // 100.0 USDC
    CURRENCY_VN -> "#,##0'₫';-#,##0'₫'"
}

/**
 * A point with no digits after it is always printed and the fraction is rounded away: 1000.6 in
 * USD prints "$1,001.".
 */
fun Currency.getPartialDecimalsPattern() = when (this) {
    CURRENCY_DO -> "'RD$'#,##0.;-'RD$'#,##0."
    CURRENCY_GT -> "'Q'#,##0.;-'Q'#,##0."
    CURRENCY_IN -> "'₹'###0.;-'₹'###0."
    CURRENCY_MX -> "$#,##0."
    CURRENCY_PH -> "'PHP' #,##0.;'PHP' -#,##0."
    CURRENCY_KE -> "'KSh' #,##0.;'KSh' -#,##0."
    CURRENCY_USD -> "'$'#,##0.;-'$'#,##0."
    CURRENCY_MXNE -> "'MXNE' #,##0.;'MXNE' -#,##0."
    CURRENCY_MEXE -> "'MEXe' #,##0.;'MEXe' -#,##0."
    CURRENCY_USDC -> "'USDC' #,##0.;'USDC' -#,##0."
    // There is no point here, so hasDecimals is false for CURRENCY_VN with PARTIAL_DECIMALS.
    CURRENCY_VN -> "#,##0'₫';-#,##0'₫'"
}

/**
 * Grouped amount without decimals and without currency sign.
 */
fun Currency.getShortPattern() = when (this) {
    CURRENCY_DO -> "#,###;-#,###"
    CURRENCY_GT -> "#,###;-#,###"
    CURRENCY_IN -> "####;-####"
    CURRENCY_KE -> "#,###;-#,###"
    CURRENCY_MX -> "#,###"
    CURRENCY_PH -> "#,###;-#,###"
    CURRENCY_USD -> "#,###;-#,###"
    CURRENCY_MXNE -> "#,###;-#,###"
    CURRENCY_MEXE -> "#,###;-#,###"
    CURRENCY_USDC -> "#,###;-#,###"
    CURRENCY_VN -> "#,##0;-#,##0"
}

/**
 * The positive part prints "+" even for zero, so 0 gives "+0"; the negative part starts with a
 * space, so -100 gives " -100".
 */
fun Currency.getSignedNoCurrencyNoDecimalPattern() = when (this) {
    CURRENCY_DO -> "+#,##0; -#,##0"
    CURRENCY_GT -> "+#,##0; -#,##0"
    CURRENCY_IN -> "+###0; -###0"
    CURRENCY_KE -> "+#,##0; -#,##0"
    CURRENCY_MX -> "+#,##0; -#,##0"
    CURRENCY_PH -> "+#,##0; -#,##0"
    CURRENCY_USD -> "+#,##0; -#,##0"
    CURRENCY_MXNE -> "+#,##0; -#,##0"
    CURRENCY_MEXE -> "+#,##0; -#,##0"
    CURRENCY_USDC -> "+#,##0; -#,##0"
    CURRENCY_VN -> "+#,##0; -#,##0"
}

/**
 * Amount without decimals; negative amounts are shown without a minus sign.
 */
fun Currency.getCurrencyNoSignNoDecimalPattern() = when (this){
    CURRENCY_DO -> "'RD$'#,###;'RD$'#,###"
    CURRENCY_GT -> "'Q'#,###;'Q'#,###"
    CURRENCY_IN -> "'₹'####;'₹'####"
    CURRENCY_KE -> "'KSh' #,###;'KSh' #,###"
    CURRENCY_MX -> "$#,###"
    CURRENCY_PH -> "'PHP' #,###;'PHP' #,###"
    CURRENCY_USD -> "'$'#,###;'$'#,###"
    CURRENCY_MXNE -> "#,### 'MXNE';#,### 'MXNE'"
    CURRENCY_MEXE -> "#,### 'MEXe';#,### 'MEXe'"
    CURRENCY_USDC -> "#,### 'USDC';#,### 'USDC'"
    CURRENCY_VN -> "#,##0'₫';#,##0'₫'"
}

/**
 * Sign, a space, the amount, a space and the code: -1500 in KSh prints "- 1,500 KSh", and 0 prints
 * "+ 0 KSh".
 */
fun Currency.getSignedWithCurrencyAtEndPattern() = when (this) {
    CURRENCY_DO -> "+ #,##0 'RD$';- #,##0 'RD$'"
    CURRENCY_GT -> "+ #,##0 'Q';- #,##0 'Q'"
    CURRENCY_IN -> "+ ###0 '₹';- ###0 '₹'"
    CURRENCY_KE -> "+ #,##0 'KSh';- #,##0 'KSh'"
    CURRENCY_MX -> "+ #,##0 'MXN';- #,##0 'MXN'"
    CURRENCY_PH -> "+ #,##0 'PHP';- #,##0 'PHP'"
    CURRENCY_USD -> "+ #,##0 '$';- #,##0 '$'"
    CURRENCY_MXNE -> "+ #,##0 'MXNE';- #,##0 'MXNE'"
    CURRENCY_MEXE -> "+ #,##0 'MEXe';- #,##0 'MEXe'"
    CURRENCY_USDC -> "+ #,##0 'USDC';- #,##0 'USDC'"
    CURRENCY_VN -> "+ #,##0'₫';- #,##0'₫'"
}

/**
 * Positive amounts carry no "+", while negatives get "- " (plain "-" for the three token
 * currencies): 100 in GT prints "100.00 Q", and -100 prints "- 100.00 Q".
 */
fun Currency.getUnsignedWithCurrencyAtEndPattern() = when (this) {
    CURRENCY_DO -> "#,##0.00 'RD$';- #,##0.00 'RD$'"
    CURRENCY_GT -> "#,##0.00 'Q';- #,##0.00 'Q'"
    CURRENCY_IN -> "###0.00 '₹';- ###0.00 '₹'"
    CURRENCY_KE -> "#,##0.00 'KSh';- #,##0.00 'KSh'"
    CURRENCY_MX -> "#,##0.00 'MXN';- #,##0.00 'MXN'"
    CURRENCY_PH -> "#,##0.00 'PHP';- #,##0.00 'PHP'"
    CURRENCY_USD -> "#,##0.00 '$';- #,##0.00 '$'"
    CURRENCY_MXNE -> "#,##0.00 'MXNE';-#,##0.00 'MXNE'"
    CURRENCY_MEXE -> "#,##0.00 'MEXe';-#,##0.00 'MEXe'"
    CURRENCY_USDC -> "#,##0.00 'USDC';-#,##0.00 'USDC'"
    CURRENCY_VN -> "#,##0'₫';-#,##0'₫'"
}

/**
 * Amount with decimals and without currency sign.
 */
fun Currency.getDecimalsNoCurrencyPattern() = when (this) {
    CURRENCY_DO -> "#,##0.00; -#,##0.00"
    CURRENCY_GT -> "#,##0.00; -#,##0.00"
    CURRENCY_IN -> "###0.00;-###0.00"
    CURRENCY_KE -> "#,##0.00; -#,##0.00"
    CURRENCY_MX -> "#,##0.00; -#,##0.00"
    CURRENCY_PH -> "#,##0.00; -#,##0.00"
    CURRENCY_USD -> "#,##0.00; -#,##0.00"
    CURRENCY_MXNE -> "#,##0.00; -#,##0.00"
    CURRENCY_MEXE -> "#,##0.00; -#,##0.00"
    CURRENCY_USDC -> "#,##0.00; -#,##0.00"
    CURRENCY_VN -> "#,##0; -#,##0"
}

/**
 * The fraction is rounded half up to a whole amount: 500.5 in USD prints "$501", and 500.22 prints
 * "$500".
 */
fun Currency.getWithoutDecimalsPattern() = when (this) {
    CURRENCY_DO -> "'RD$'#,###;-'RD$'#,###"
    CURRENCY_GT -> "'Q'#,###;-'Q'#,###"
    CURRENCY_IN -> "'₹'####;-'₹'####"
    CURRENCY_KE -> "'KSh' #,###;'KSh' -#,###"
    CURRENCY_MX -> "$#,###"
    CURRENCY_PH -> "'PHP' #,###;'PHP' -#,###"
    CURRENCY_USD -> "'$'#,###;-'$'#,###"
    CURRENCY_MXNE -> "#,### 'MXNE';-#,### 'MXNE'"
    CURRENCY_MEXE -> "#,### 'MEXe';-#,### 'MEXe'"
    CURRENCY_USDC -> "#,### 'USDC';-#,### 'USDC'"
    CURRENCY_VN -> "#,##0'₫';-#,##0'₫'"
}
