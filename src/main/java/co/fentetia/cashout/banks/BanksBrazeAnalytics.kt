/*
 * Empty interface under which the Braze bank-screen analytics are bound for injection.
 */
package co.fentetia.cashout.banks

interface BanksBrazeAnalytics
