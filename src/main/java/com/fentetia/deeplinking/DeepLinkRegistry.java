/*
 * Builds one immutable set of deep link matchers, once, when the class is initialised. Each
 * matcher pairs a URL path string with a handler value read from ExpectedDeepLinks. There are two
 * kinds of entry: CountryUrlMatch entries use bare segments such as "home" or "pago", and UrlMatch
 * entries use paths that mostly begin with "app/". One UrlMatch entry has a null path. Each entry
 * is built with one of two argument shapes, either path, handler, int or path, boolean, handler.
 * No URL is matched here; the set is only exposed through the static routes field.
 */
package com.fentetia.deeplinking;

import deeplink.CountryUrlMatch;
import deeplink.DeepLinkMatcher;
import deeplink.UrlMatch;

import java.util.Set;

import kotlinx.collections.immutable.ExtensionsKt;

/**
 * The class is abstract and holds only a static field, so it is never instantiated and is reached
 * as DeepLinkRegistry.routes. The first read of that field runs the static block, which reads
 * every referenced ExpectedDeepLinks field and so initialises that class as well. Several path
 * strings recur: "contract" appears with int arguments 0, 2 and 3, "home" with 0, false and 1, and
 * "app/kycsubmit" twice with 2 but with different handlers. A path alone therefore does not single
 * out one entry, and a new route must be checked against the other arguments too.
 */
public abstract class DeepLinkRegistry {

    // Every deep link route the app recognises, each paired with its handler.
    public static final Set<DeepLinkMatcher> routes;

    static {
        routes = ExtensionsKt.toPersistentSet(new DeepLinkMatcher[]{
                new CountryUrlMatch(
                        "home",
                        ExpectedDeepLinks.considerActiveOnlyComposable,
                        0
                ),
                new CountryUrlMatch(
                        "invite",
                        ExpectedDeepLinks.inviteFriendsComposable,
                        0
                ),
                new CountryUrlMatch(
                        "invite-sms",
                        ExpectedDeepLinks.referralSMSComposable,
                        0
                ),

                // LOAN PAYMENTS
                new CountryUrlMatch(
                        "payment",
                        ExpectedDeepLinks.loanPaymentComposable,
                        0
                ),
                new CountryUrlMatch(
                        "paymenthelp",
                        ExpectedDeepLinks.loanPaymentHelpComposable,
                        0
                ),

                new CountryUrlMatch(
                        "plandetails",
                        ExpectedDeepLinks.planDetailsOverviewComposable,
                        0
                ),

                new CountryUrlMatch(
                        "loanapplication",
                        ExpectedDeepLinks.loanApplicationComposable,
                        0
                ),

                // CASHOUT
                new CountryUrlMatch(
                        "cashout",
                        ExpectedDeepLinks.cashoutScreenComposable,
                        0
                ),

                // CONTRACT
                new CountryUrlMatch(
                        "contract",
                        ExpectedDeepLinks.contractComposable,
                        0
                ),

                // GROWTH
                new CountryUrlMatch(
                        "growth",
                        ExpectedDeepLinks.growthCardComposable,
                        0
                ),

                new CountryUrlMatch(
                        "offers",
                        ExpectedDeepLinks.getOffers,
                        0
                ),
                new CountryUrlMatch(
                        "personalizedoffers",
                        ExpectedDeepLinks.getPersonalizedOffers,
                        0
                ),

                // BIOMETRICS
                new CountryUrlMatch(
                        "biometricos",
                        ExpectedDeepLinks.biometricsComposable,
                        0
                ),
                new CountryUrlMatch(
                        "biometrics",
                        ExpectedDeepLinks.biometricsEnglishComposable,
                        0
                ),

                // INVESTMENTS
                new CountryUrlMatch(
                        "invest",
                        ExpectedDeepLinks.investmentsComposable,
                        0
                ),

                new CountryUrlMatch(
                        "invest-create",
                        ExpectedDeepLinks.createInvestmentsComposable,
                        0
                ),

                new CountryUrlMatch(
                        "invest-statement",
                        ExpectedDeepLinks.statementInvestmentsComposable,
                        0
                ),

                // AUTODEBIT
                new CountryUrlMatch(
                        "autodebit",
                        ExpectedDeepLinks.autoDebitComposable,
                        0
                ),
                new CountryUrlMatch(
                        "iniciar",
                        ExpectedDeepLinks.iniciarComposable,
                        2
                ),
                new CountryUrlMatch(
                        "inicio",
                        ExpectedDeepLinks.inicioComposable,
                        2
                ),
                new CountryUrlMatch(
                        "invitar",
                        ExpectedDeepLinks.invitarComposable,
                        2
                ),
                new CountryUrlMatch(
                        "pago",
                        ExpectedDeepLinks.pagoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "infopersonal",
                        ExpectedDeepLinks.personalInfoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "solicitud",
                        ExpectedDeepLinks.loanApplication,
                        2
                ),
                new CountryUrlMatch(
                        "retiro",
                        ExpectedDeepLinks.retiroComposable,
                        2
                ),
                new CountryUrlMatch(
                        "otp",
                        ExpectedDeepLinks.phoneVerifyComposable,
                        2
                ),
                new CountryUrlMatch(
                        "permisos",
                        ExpectedDeepLinks.permissionChecklistActiveComposable,
                        2
                ),
                new CountryUrlMatch(
                        "iniciokyc",
                        ExpectedDeepLinks.kycStartComposable,
                        2
                ),
                new CountryUrlMatch(
                        "enviarkyc",
                        ExpectedDeepLinks.kycUploadComposable,
                        2
                ),
                new CountryUrlMatch(
                        "kycpendiente",
                        ExpectedDeepLinks.contactComposable,
                        2
                ),
                new CountryUrlMatch(
                        "aprender",
                        ExpectedDeepLinks.learnComposable,
                        2
                ),
                new CountryUrlMatch(
                        "perfil",
                        ExpectedDeepLinks.profileComposable,
                        2
                ),
                new CountryUrlMatch(
                        "prestamocdd",
                        ExpectedDeepLinks.cddLoanApplication,
                        2
                ),
                new CountryUrlMatch(
                        "terminoscdd",
                        ExpectedDeepLinks.cddTerms,
                        2
                ),
                new CountryUrlMatch(
                        "ayuda",
                        ExpectedDeepLinks.ayudaComposable,
                        2
                ),

                new CountryUrlMatch(
                        "aprobado",
                        ExpectedDeepLinks.aprobadoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "desembolso",
                        ExpectedDeepLinks.desembolsoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "contacto",
                        ExpectedDeepLinks.contactoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "aprendernegocio",
                        ExpectedDeepLinks.learnBusinessComposable,
                        2
                ),
                new CountryUrlMatch(
                        "aprenderprestamos",
                        ExpectedDeepLinks.learnLoansComposable,
                        2
                ),
                new CountryUrlMatch(
                        "aprendervarios",
                        ExpectedDeepLinks.learnForMiscellaneousAndGuarantors,
                        2
                ),
                new CountryUrlMatch(
                        "aprenderahorros",
                        ExpectedDeepLinks.learnSavingsComposable,
                        2
                ),

                new CountryUrlMatch(
                        "noaprobado",
                        ExpectedDeepLinks.noAprobadoComposable,
                        2
                ),

                new CountryUrlMatch(
                        "ofertapendiente",
                        ExpectedDeepLinks.ofertaPendienteComposable,
                        2
                ),

                new CountryUrlMatch(
                        "compromiso",
                        ExpectedDeepLinks.compromisoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "airtime",
                        ExpectedDeepLinks.airtimeComposable,
                        2
                ),

                new CountryUrlMatch(
                        "actualizartel\u00e9fono",
                        ExpectedDeepLinks.numberUpdateComposable,
                        2
                ),
                new CountryUrlMatch(
                        "ayudapagos",
                        ExpectedDeepLinks.ayudaPagosComposable,
                        2
                ),
                new CountryUrlMatch(
                        "pagoparcial",
                        ExpectedDeepLinks.pagoParcialComposable,
                        2
                ),
                new CountryUrlMatch(
                        "contactanos",
                        ExpectedDeepLinks.contactanosComposable,
                        2
                ),
                new CountryUrlMatch(
                        "detallesdeplan",
                        ExpectedDeepLinks.detallesDePlanComposable,
                        2
                ),
                new CountryUrlMatch(
                        "plandepago",
                        ExpectedDeepLinks.payPlanComposable,
                        2
                ),
                new CountryUrlMatch(
                        "contract",
                        ExpectedDeepLinks.contractRouteComposable,
                        2
                ),
                // Growth
                new CountryUrlMatch(
                        "crecimiento",
                        ExpectedDeepLinks.crecimientoComposable,
                        2
                ),
                new CountryUrlMatch(
                        "invite",
                        false,
                        ExpectedDeepLinks.intlInviteComposable
                ),
                new CountryUrlMatch(
                        "home",
                        false,
                        ExpectedDeepLinks.homeComposable
                ),
                new CountryUrlMatch(
                        "repayment",
                        false,
                        ExpectedDeepLinks.intlRepaymentComposable
                ),
                new CountryUrlMatch(
                        "mfhome",
                        false,
                        ExpectedDeepLinks.mfHomeComposable
                ),
                new CountryUrlMatch(
                        "mfloanselection",
                        false,
                        ExpectedDeepLinks.mfLoanSelectionComposable
                ),
                new CountryUrlMatch(
                        "personalapp",
                        false,
                        ExpectedDeepLinks.mfLoanApplicationComposable
                ),
                new CountryUrlMatch(
                        "loanapp",
                        false,
                        ExpectedDeepLinks.mfNotQualifiedLoanApplicationComposable
                ),
                new CountryUrlMatch(
                        "otp",
                        false,
                        ExpectedDeepLinks.mfNotQualifiedPhoneVerifyComposable
                ),
                new CountryUrlMatch(
                        "kycstart",
                        false,
                        ExpectedDeepLinks.mfNotQualifiedKycStartComposable
                ),
                new CountryUrlMatch(
                        "mfrepayment",
                        false,
                        ExpectedDeepLinks.naiveMicroLoanComposable
                ),
                new CountryUrlMatch(
                        "locrepayment",
                        false,
                        ExpectedDeepLinks.loanRepaymentComposable
                ),
                new CountryUrlMatch(
                        "diamondstatus",
                        false,
                        ExpectedDeepLinks.diamondStatusComposable
                ),

                new CountryUrlMatch(
                        "contact",
                        false,
                        ExpectedDeepLinks.intlContactComposable
                ),
                new CountryUrlMatch(
                        "cashout",
                        false,
                        ExpectedDeepLinks.intlCashoutComposable
                ),
                new CountryUrlMatch(
                        "learn",
                        false,
                        ExpectedDeepLinks.intlLearnComposable
                ),
                new CountryUrlMatch(
                        "helpcenter",
                        false,
                        ExpectedDeepLinks.helpFAQsComposable
                ),
                new CountryUrlMatch(
                        "wallet",
                        false,
                        ExpectedDeepLinks.walletComposable
                ),
                new CountryUrlMatch(
                        "kycsubmit",
                        false,
                        ExpectedDeepLinks.intlKycSubmitComposable
                ),
                new CountryUrlMatch(
                        "kycpending",
                        false,
                        ExpectedDeepLinks.intlKycPendingComposable
                ),
                new CountryUrlMatch(
                        "profile",
                        false,
                        ExpectedDeepLinks.intlProfileComposable
                ),
                new CountryUrlMatch(
                        "permissionsoverview",
                        false,
                        ExpectedDeepLinks.permissionsChecklistComposable
                ),
                new CountryUrlMatch(
                        "mobileload",
                        false,
                        ExpectedDeepLinks.mobileLoadComposable
                ),
                new CountryUrlMatch(
                        "billpay/selectcategory",
                        false,
                        ExpectedDeepLinks.intlBillpaySelectCategory
                ),
                new CountryUrlMatch(
                        "billpay/paymentdetail",
                        true,
                        ExpectedDeepLinks.intlBillpayPaymentDetail
                ),
                new CountryUrlMatch(
                        "billpay/selectbiller",
                        true,
                        ExpectedDeepLinks.intlBillpaySelectBiller
                ),
                new CountryUrlMatch(
                        "ag-ladder",
                        false,
                        ExpectedDeepLinks.aggressiveLadderComposable
                ),
                new CountryUrlMatch(
                        "odhome",
                        false,
                        ExpectedDeepLinks.odHomeComposable
                ),
                new CountryUrlMatch(
                        "odrepay",
                        ExpectedDeepLinks.intlRepayComposable,
                        3
                ),
                new CountryUrlMatch(
                        "updatephone",
                        ExpectedDeepLinks.intlUpdatePhoneComposable,
                        3
                ),
                // Controls the plan details screen
                new CountryUrlMatch(
                        "plandetails",
                        ExpectedDeepLinks.plandetailsComposable,
                        3
                ),
                new CountryUrlMatch(
                        "contract",
                        ExpectedDeepLinks.intlContractComposable,
                        3
                ),

                new CountryUrlMatch(
                        "invite",
                        ExpectedDeepLinks.regionalInviteComposable,
                        1
                ),
                new CountryUrlMatch(
                        "home",
                        ExpectedDeepLinks.regionalHomeComposable,
                        1
                ),
                new CountryUrlMatch(
                        "repayment",
                        ExpectedDeepLinks.regionalRepaymentComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mfhome",
                        ExpectedDeepLinks.regionalMfHomeComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mfloanselection",
                        ExpectedDeepLinks.regionalMfLoanSelectionComposable,
                        1
                ),
                new CountryUrlMatch(
                        "personalapp",
                        ExpectedDeepLinks.regionalPersonalAppComposable,
                        1
                ),
                new CountryUrlMatch(
                        "loanapp",
                        ExpectedDeepLinks.regionalLoanAppComposable,
                        1
                ),
                new CountryUrlMatch(
                        "otp",
                        ExpectedDeepLinks.regionalOtpComposable,
                        1
                ),
                new CountryUrlMatch(
                        "kycstart",
                        ExpectedDeepLinks.regionalKycStartComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mfrepayment",
                        ExpectedDeepLinks.regionalMfRepaymentComposable,
                        1
                ),
                new CountryUrlMatch(
                        "locrepayment",
                        ExpectedDeepLinks.regionalLocRepaymentComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mdhome",
                        ExpectedDeepLinks.mdHomeComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mdcreditline",
                        ExpectedDeepLinks.mdCreditLineComposable,
                        1
                ),
                new CountryUrlMatch(
                        "mdrepayment",
                        ExpectedDeepLinks.mdRepaymentComposable,
                        1
                ),
                new CountryUrlMatch(
                        "contact",
                        ExpectedDeepLinks.regionalContactComposable,
                        1
                ),
                new CountryUrlMatch(
                        "cashout",
                        ExpectedDeepLinks.regionalCashoutComposable,
                        1
                ),
                new CountryUrlMatch(
                        "learn",
                        ExpectedDeepLinks.regionalLearnComposable,
                        1
                ),
                new CountryUrlMatch(
                        "helpcenter",
                        ExpectedDeepLinks.regionalHelpCenterComposable,
                        1
                ),
                new CountryUrlMatch(
                        "kycsubmit",
                        ExpectedDeepLinks.regionalKycSubmitComposable,
                        1
                ),
                new CountryUrlMatch(
                        "kycpending",
                        ExpectedDeepLinks.regionalKycPendingComposable,
                        1
                ),
                new CountryUrlMatch(
                        "profile",
                        ExpectedDeepLinks.regionalProfileComposable,
                        1
                ),
                new CountryUrlMatch(
                        "permissionsoverview",
                        ExpectedDeepLinks.regionalPermissionsOverviewComposable,
                        1
                ),
                new CountryUrlMatch(
                        "odhome",
                        ExpectedDeepLinks.regionalOdHomeComposable,
                        1
                ),
                new CountryUrlMatch(
                        "odapproval",
                        ExpectedDeepLinks.odApprovalComposable,
                        1
                ),
                new CountryUrlMatch(
                        "odrepay",
                        ExpectedDeepLinks.odRepayComposable,
                        1
                ),
                new CountryUrlMatch(
                        "plandetails",
                        ExpectedDeepLinks.planDetailsComposable,
                        1
                ),
                new UrlMatch(
                        "app/billpay/payment",
                        ExpectedDeepLinks.billpayPayment,
                        2
                ),
                new UrlMatch(
                        "app/billpay/select",
                        ExpectedDeepLinks.billpaySelect,
                        2
                ),
                new UrlMatch(
                        "app/billpay/submit",
                        true,
                        ExpectedDeepLinks.billpaySubmit
                ),

                new UrlMatch(
                        "app/billpay/selectcategory",
                        ExpectedDeepLinks.billpaySelectCategory,
                        2
                ),
                new UrlMatch(
                        "app/billpay/paymentdetail",
                        true,
                        ExpectedDeepLinks.billpayPaymentDetail
                ),
                new UrlMatch(
                        "app/billpay/selectbiller",
                        true,
                        ExpectedDeepLinks.billpaySelectBiller
                ),
                new UrlMatch(
                        "app/card/activate",
                        ExpectedDeepLinks.activateCard,
                        2
                ),
                new UrlMatch(
                        "app/card/learnmore",
                        ExpectedDeepLinks.tempCardLearnMore,
                        2
                ),
                new UrlMatch(
                        "app/engagement",
                        ExpectedDeepLinks.engagementComposable,
                        2
                ),
                new UrlMatch(
                        "app/fincoachhub",
                        ExpectedDeepLinks.fincoachhubComposable,
                        2
                ),
                new UrlMatch(
                        "app/help",
                        ExpectedDeepLinks.helpComposable,
                        2
                ),
                new UrlMatch(
                        "app/help_center_ticket",
                        true,
                        ExpectedDeepLinks.ticketDeeplinkRouteComposable
                ),
                new UrlMatch(
                        "app/home",
                        ExpectedDeepLinks.appHomeComposable,
                        2
                ),
                new UrlMatch(
                        "app/iniciar",
                        ExpectedDeepLinks.appIniciarComposable,
                        2
                ),
                new UrlMatch(
                        "app/inicio",
                        ExpectedDeepLinks.appInicioComposable,
                        2
                ),
                new UrlMatch(
                        "app/invitar",
                        ExpectedDeepLinks.appInvitarComposable,
                        2
                ),
                new UrlMatch(
                        "app/invite",
                        ExpectedDeepLinks.appInviteComposable,
                        2
                ),
                new UrlMatch(
                        "app/learntab",
                        ExpectedDeepLinks.learnTabComposable,
                        2
                ),
                new UrlMatch(
                        "app/loan",
                        ExpectedDeepLinks.loanComposable,
                        2
                ),
                new UrlMatch(
                        "app/profiletab",
                        ExpectedDeepLinks.profileTabComposable,
                        2
                ),
                new UrlMatch(
                        "app/pago",
                        ExpectedDeepLinks.appPagoComposable,
                        2
                ),
                new UrlMatch(
                        "approved",
                        ExpectedDeepLinks.approvedComposable,
                        2
                ),
                new UrlMatch(
                        "app/infopersonal",
                        ExpectedDeepLinks.appInfoPersonalComposable,
                        2
                ),
                new UrlMatch(
                        "app/solicitud",
                        ExpectedDeepLinks.appSolicitudComposable,
                        2
                ),
                new UrlMatch(
                        "app/retiro",
                        ExpectedDeepLinks.appRetiroComposable,
                        2
                ),
                new UrlMatch(
                        "app/otp",
                        ExpectedDeepLinks.appOtpComposable,
                        2
                ),
                new UrlMatch(
                        "app/permisos",
                        ExpectedDeepLinks.appPermisosComposable,
                        2
                ),
                new UrlMatch(
                        "app/iniciokyc",
                        ExpectedDeepLinks.appInicioKycComposable,
                        2
                ),
                new UrlMatch(
                        "app/enviarkyc",
                        ExpectedDeepLinks.appEnviarKycComposable,
                        2
                ),
                new UrlMatch(
                        "app/kycpendiente",
                        ExpectedDeepLinks.appKycPendienteComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprender",
                        ExpectedDeepLinks.appAprenderComposable,
                        2
                ),
                new UrlMatch(
                        "app/perfil",
                        ExpectedDeepLinks.appPerfilComposable,
                        2
                ),
                new UrlMatch(
                        "app/prestamocdd",
                        ExpectedDeepLinks.appPrestamoCddComposable,
                        2
                ),
                new UrlMatch(
                        "app/terminoscdd",
                        ExpectedDeepLinks.appTerminosCddComposable,
                        2
                ),
                new UrlMatch(
                        "app/payment",
                        ExpectedDeepLinks.appPaymentComposable,
                        2
                ),
                new UrlMatch(
                        "app/repayment",
                        ExpectedDeepLinks.appRepaymentComposable,
                        2
                ),
                new UrlMatch(
                        "app/ayuda",
                        ExpectedDeepLinks.appAyudaComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprobado",
                        ExpectedDeepLinks.appAprobadoComposable,
                        2
                ),
                new UrlMatch(
                        "app/desembolso",
                        ExpectedDeepLinks.appDesembolsoComposable,
                        2
                ),
                new UrlMatch(
                        "app/mfhome",
                        ExpectedDeepLinks.appMfHomeComposable,
                        2
                ),
                new UrlMatch(
                        "app/mfloanselection",
                        ExpectedDeepLinks.appMfLoanSelectionComposable,
                        2
                ),
                new UrlMatch(
                        "app/personalapp",
                        ExpectedDeepLinks.appPersonalAppComposable,
                        2
                ),
                new UrlMatch(
                        "app/loanapp",
                        ExpectedDeepLinks.appLoanAppComposable,
                        2
                ),
                new UrlMatch(
                        "app/kycstart",
                        ExpectedDeepLinks.appKycStartComposable,
                        2
                ),
                new UrlMatch(
                        "app/mfrepayment",
                        ExpectedDeepLinks.appMfRepaymentComposable,
                        2
                ),
                new UrlMatch(
                        "app/locrepayment",
                        ExpectedDeepLinks.appLocRepaymentComposable,
                        2
                ),
                new UrlMatch(
                        "app/diamondstatus",
                        ExpectedDeepLinks.appDiamondStatusComposable,
                        2
                ),
                new UrlMatch(
                        "app/contacto",
                        ExpectedDeepLinks.appContactoComposable,
                        2
                ),
                new UrlMatch(
                        "app/contact",
                        ExpectedDeepLinks.appContactComposable,
                        2
                ),
                new UrlMatch(
                        "app/cashout",
                        ExpectedDeepLinks.appCashoutComposable,
                        2
                ),
                new UrlMatch(
                        "app/learn",
                        ExpectedDeepLinks.appLearnComposable,
                        2
                ),
                new UrlMatch(
                        "app/mdhome",
                        ExpectedDeepLinks.appMdHomeComposable,
                        2
                ),
                new UrlMatch(
                        "app/mdcreditline",
                        ExpectedDeepLinks.appMdCreditLineComposable,
                        2
                ),
                new UrlMatch(
                        "app/mdrepayment",
                        ExpectedDeepLinks.appMdRepaymentComposable,
                        2
                ),
                new UrlMatch(
                        "app/odhome",
                        ExpectedDeepLinks.appOdHomeComposable,
                        2
                ),
                new UrlMatch(
                        "app/odapproval",
                        ExpectedDeepLinks.appOdApprovalComposable,
                        2
                ),
                new UrlMatch(
                        "app/odrepay",
                        ExpectedDeepLinks.appOdRepayComposable,
                        2
                ),
                new UrlMatch(
                        "app/helpcenter",
                        ExpectedDeepLinks.appHelpCenterComposable,
                        2
                ),
                new UrlMatch(
                        "app/kycsubmit",
                        ExpectedDeepLinks.appKycSubmitComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprendernegocio",
                        ExpectedDeepLinks.appAprenderNegocioComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprenderprestamos",
                        ExpectedDeepLinks.appAprenderPrestamosComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprendervarios",
                        ExpectedDeepLinks.appAprenderVariosComposable,
                        2
                ),
                new UrlMatch(
                        "app/aprenderahorros",
                        ExpectedDeepLinks.appAprenderAhorrosComposable,
                        2
                ),
                new UrlMatch(
                        "app/noaprobado",
                        ExpectedDeepLinks.appNoAprobadoComposable,
                        2
                ),
                new UrlMatch(
                        "app/ofertapendiente",
                        ExpectedDeepLinks.appOfertaPendienteComposable,
                        2
                ),
                new UrlMatch(
                        "app/wallet",
                        ExpectedDeepLinks.appWalletComposable,
                        2
                ),
                new UrlMatch(
                        "app/kycsubmit",
                        ExpectedDeepLinks.appKycSubmitAltComposable,
                        2
                ),
                new UrlMatch(
                        "app/kycpending",
                        ExpectedDeepLinks.appKycPendingComposable,
                        2
                ),
                new UrlMatch(
                        "app/profile",
                        ExpectedDeepLinks.appProfileComposable,
                        2
                ),
                new UrlMatch(
                        "app/airtime",
                        ExpectedDeepLinks.appAirtimeComposable,
                        2
                ),
                new UrlMatch(
                        "app/permissionsoverview",
                        ExpectedDeepLinks.appPermissionsOverviewComposable,
                        2
                ),
                new UrlMatch(
                        "app/compromiso",
                        ExpectedDeepLinks.appCompromisoComposable,
                        2
                ),
                new UrlMatch(
                        "app/mobileload",
                        ExpectedDeepLinks.appMobileLoadComposable,
                        2
                ),
                new UrlMatch(
                        "app/aggressiveladder",
                        ExpectedDeepLinks.appAggressiveLadderComposable,
                        2
                ),
                new UrlMatch(
                        "app/ayudapagos",
                        ExpectedDeepLinks.appAyudaPagosComposable,
                        2
                ),
                new UrlMatch(
                        "app/pagoparcial",
                        ExpectedDeepLinks.appPagoParcialComposable,
                        2
                ),
                new UrlMatch(
                        "app/contactanos",
                        ExpectedDeepLinks.appContactanosComposable,
                        2
                ),
                new UrlMatch(
                        "app/updatephone",
                        ExpectedDeepLinks.appUpdatePhoneComposable,
                        2
                ),
                new UrlMatch(
                        "app/actualizartel\u00e9fono",
                        ExpectedDeepLinks.appActualizarTelefonoComposable,
                        2
                ),
                new UrlMatch(
                        "app/detallesdeplan",
                        ExpectedDeepLinks.appDetallesDePlanComposable,
                        2
                ),
                new UrlMatch(
                        "app/plandepago",
                        ExpectedDeepLinks.appPlanDePagoComposable,
                        2
                ),
                new UrlMatch(
                        "app/offers",
                        ExpectedDeepLinks.appOffersComposable,
                        2
                ),
                new UrlMatch(
                        "app/personalizedoffers",
                        ExpectedDeepLinks.appPersonalizedOffersComposable,
                        2
                ),
                new UrlMatch(
                        "app/ofertas",
                        ExpectedDeepLinks.appOfertasComposable,
                        2
                ),
                new UrlMatch(
                        "app/plandetails",
                        ExpectedDeepLinks.appPlanDetailsComposable,
                        2
                ),
                new UrlMatch(
                        "app/contrato",
                        ExpectedDeepLinks.appContratoComposable,
                        2
                ),
                new UrlMatch(
                        "app/contract",
                        ExpectedDeepLinks.appContractComposable,
                        2
                ),
                new UrlMatch(
                        "app/crecimiento",
                        ExpectedDeepLinks.appCrecimientoComposable,
                        2
                ),
                new UrlMatch(
                        "app/growth",
                        ExpectedDeepLinks.appGrowthComposable,
                        2
                ),
                new UrlMatch(
                        "app/biometricos",
                        ExpectedDeepLinks.appBiometricosComposable,
                        2
                ),
                new UrlMatch(
                        "app/biometrics",
                        ExpectedDeepLinks.appBiometricsComposable,
                        2
                ),
                new UrlMatch(
                        "app/invest",
                        ExpectedDeepLinks.appInvestComposable,
                        2
                ),
                new UrlMatch(
                        "app/invest-create",
                        ExpectedDeepLinks.appInvestCreateComposable,
                        2
                ),
                new UrlMatch(
                        "app/invest-statement",
                        ExpectedDeepLinks.appInvestStatementComposable,
                        2
                ),
                new UrlMatch(
                        "app/autodebit",
                        ExpectedDeepLinks.appAutodebitComposable,
                        2
                ),
                new CountryUrlMatch(
                        "trangchu",
                        ExpectedDeepLinks.trangChuComposable,
                        4
                ),
                new CountryUrlMatch(
                        "thanhtoan",
                        ExpectedDeepLinks.thanhToanComposable,
                        4
                ),

                new UrlMatch(
                        null,
                        ExpectedDeepLinks.dynamicRoutingTrigger,
                        3
                )
        });
    }

}
