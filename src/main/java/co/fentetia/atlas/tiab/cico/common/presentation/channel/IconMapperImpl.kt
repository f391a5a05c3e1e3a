/*
 * Turns a payment channel id string into an Android drawable resource id for that channel's icon.
 * It does this with one `when` over private string constants kept in the companion object.
 * `getIcon` receives the raw id and compares it by exact string equality against each arm's
 * constants. The first arm that matches returns an `R.drawable` value, and an id that matches no
 * arm gets a generic fallback drawable. The class holds no state, so calls need no order and each
 * result depends only on the argument. Anvil binds the class as the `IconMapper` implementation in
 * the activity scope.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil generates the Dagger binding from `IconMapper` to this class in the `ActivityScope`
 * component. Injection sites therefore ask for `IconMapper` and never name `IconMapperImpl`.
 * Stating `boundType` fixes the bound interface explicitly instead of leaving Anvil to infer it
 * from the supertypes.
 */
@ContributesBinding(
    boundType = IconMapper::class,
    scope = ActivityScope::class,
)
class IconMapperImpl @Inject constructor() : IconMapper {

    /**
     * The suppressions lift static-analysis limits on branch count and method length. The body is
     * a flat lookup table, so splitting it into helpers would only move arms around without
     * changing any result.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun getIcon(channelId: String): Int {
        // Arms are tried from top to bottom and the first equal constant wins. If a constant added
        // later holds the same string as one already listed earlier, its arm is never reached.
        // Every new id must therefore be unique across the companion for its icon to show.
        return when (channelId) {
            // This arm matches the constant's string value, which differs from the constant's
            // name. Callers must send that exact string for the icon to appear.
            UPI -> {
                R.drawable.ic_upi
            }

            MIGO_QR -> {
                R.drawable.ic_qr_migo_payments
            }

            MIGO_NEQUI -> {
                R.drawable.ic_nequi_digital_wallet
            }

            DLOCAL_BANKLOMBIA -> {
                R.drawable.ic_bancolombia
            }

            // Two ids that differ only by an underscore between the two letters both land here.
            // Either form yields the same icon.
            DLOCAL_BANK_G_T_CONTINENTAL,
            DLOCAL_BANK_GT_CONTINENTAL,
            -> {
                R.drawable.ic_banco_g_and_t_continental
            }

            // A comma-separated list acts as an OR: any one of the listed ids selects this arm.
            // Kotlin allows the trailing comma before the arrow, which lets another id be appended
            // without touching the previous line.
            DLOCAL_BANK_BAC_INTERNATIONAL_BANK,
            DLOCAL_BANK_BAC_GUATEMALA,
            -> {
                R.drawable.ic_bac
            }

            DLOCAL_BANK_PICHINCHA_PANAMA -> {
                R.drawable.ic_banco_pichincha_panama
            }

            DLOCAL_BANK_OF_LOS_TRABAJADORES -> {
                R.drawable.ic_banco_de_los_trabajadores
            }

            // Returns the same drawable as the `DLOCAL_BANK_INDUSTRIAL` arm further down, but the
            // two ids sit in separate arms. Changing the icon for one does not change the other,
            // so keeping them alike means editing both.
            DLOCAL_BANK_BI_BANK -> {
                R.drawable.ic_banco_industrial
            }

            // An arm with a single id and a trailing comma behaves exactly like the plain `id ->`
            // form used elsewhere.
            DLOCAL_BANK_CITIBANK,
            -> {
                R.drawable.ic_citibank_na
            }

            DLOCAL_BANK_BANK_OF_CHINA -> {
                R.drawable.ic_bank_of_china
            }

            DLOCAL_BANK_GENERAL -> {
                R.drawable.ic_banco_general
            }

            DLOCAL_BANK_PRIVAL_BANK -> {
                R.drawable.ic_prival_bank
            }

            DLOCAL_BANK_FICOHSA,
            DLOCAL_BANK_FICOHSA_GUATEMALA,
            -> {
                R.drawable.ic_banco_ficohsa
            }

            DLOCAL_BANK_PROMERICA -> {
                R.drawable.ic_promerica
            }

            DLOCAL_BANK_DAVIVIENDA -> {
                R.drawable.ic_davivienda
            }

            DLOCAL_BANK_SCOTIABANK -> {
                R.drawable.ic_scotiabank
            }

            DLOCAL_BANK_BBP_BANK -> {
                R.drawable.ic_bbp_bank
            }

            DLOCAL_BANK_BANISI -> {
                R.drawable.ic_banisi
            }

            // `DLOCAL_BANK_AZTECA` and `MX_ARCUS_AZTECA` resolve to different drawables. The
            // provider prefix is part of the id, and each prefixed id has its own arm.
            DLOCAL_BANK_AZTECA -> {
                R.drawable.ic_banco_azteca
            }

            DLOCAL_BANK_BCT_BANK_INTERNATIONAL -> {
                R.drawable.ic_bct_bank_international
            }

            DLOCAL_BANK_DEL_PACIFICO -> {
                R.drawable.ic_banco_del_pacifico
            }

            DLOCAL_BANK_AGROMERCANTIL -> {
                R.drawable.ic_banco_agromercantil
            }

            DLOCAL_BANK_INMOBILIARIO -> {
                R.drawable.ic_banco_inmobiliario
            }

            DLOCAL_BANK_BANVIVIENDA -> {
                R.drawable.ic_banvivienda
            }

            DLOCAL_BANK_LAFISE -> {
                R.drawable.ic_banco_lafise
            }

            DLOCAL_BANK_OF_DESARROLLO_RURAL -> {
                R.drawable.ic_banco_desarrollo_rural
            }

            DLOCAL_BANK_BANESCO -> {
                R.drawable.ic_banesco
            }

            DLOCAL_BANK_INDUSTRIAL -> {
                R.drawable.ic_banco_industrial
            }

            DLOCAL_BANK_MMG_BANK -> {
                R.drawable.ic_mmg_bank
            }

            DLOCAL_BANK_PRODUBANK -> {
                R.drawable.ic_produbank
            }

            DLOCAL_BANK_INTERNACIONAL -> {
                R.drawable.ic_banco_internacional
            }

            DLOCAL_BANK_OF_ANTIGUA -> {
                R.drawable.ic_banco_de_antigua
            }

            DLOCAL_BANK_VIVIBANCO -> {
                R.drawable.ic_vivibanco
            }

            // `DRAGONPAY_METROBANK` further down returns a different drawable than this one. Ids
            // that share a bank word but carry different prefixes never share an arm unless they
            // are listed together.
            DLOCAL_BANK_METROBANK -> {
                R.drawable.ic_metrobank
            }

            DLOCAL_BANK_CACECHI -> {
                R.drawable.ic_cacechi
            }

            DLOCAL_BANK_MERCANTIL_BANK -> {
                R.drawable.ic_mercantil_bank
            }

            DLOCAL_BANK_EDIOACC -> {
                R.drawable.ic_edioacc
            }

            DLOCAL_BANK_OF_GUATEMALA -> {
                R.drawable.ic_banco_de_guatemala
            }

            DLOCAL_BANK_PANAMA -> {
                R.drawable.ic_banco_panama
            }

            // Both PalawanPay ids share one icon here. "dragonpay_palawan", matched further down,
            // is a different string, and exact matching keeps it out of this arm. The same goes
            // for `PH_ECPAY_PALAWAN_PAWNSHOP` near the end of the `when`. Both of those ids get
            // other drawables.
            PH_ECPAY_PALAWANPAY,
            DRAGONPAY_PALAWANPAY,
            -> {
                R.drawable.ic_palawan_pay
            }

            PH_ECPAY_LAZADA -> {
                R.drawable.ic_lazada_logo
            }

            DRAGONPAY_PERAHUB -> {
                R.drawable.ic_perahub
            }

            PH_7ELEVEN_GCASH -> {
                R.drawable.ic_gcash_cashin_logo
            }

            // Returns the same drawable as the arm just below it but stands as its own arm.
            // Folding `MX_7ELEVEN_OPENPAY` into that comma list would not change any result.
            MX_7ELEVEN_OPENPAY -> {
                R.drawable.ic_7_eleven_cashin_logo
            }

            PH_7ELEVEN,
            PH_7ELEVEN_CLIQQ,
            -> {
                R.drawable.ic_7_eleven_cashin_logo
            }

            // Five distinct ids collapse to one icon. Giving any one of them its own icon means
            // removing it from this list, because a second arm naming it further down would never
            // be reached.
            PALAWAN_PERAPADALA,
            DRAGONPAY_MLHUILLIER,
            LBC_CASH_OUT_IPPA,
            MLHUILLIER_WITHDRAWAL,
            PH_M_LHUILLIER,
            -> {
                R.drawable.ic_milhuillier
            }

            DLOCAL_PUNTOPAGO_DIRECT -> {
                R.drawable.ic_puntopago
            }

            MX_FARMACIASAHORRO_OPENPAY -> {
                R.drawable.ic_farmacias_del_ahorro_logo_circle
            }

            MX_WALMART_OPENPAY -> {
                R.drawable.ic_bodega_aurrea_logo_circle
            }

            // Both ids end in "akisi_direct", but only whole-string equality counts here, so each
            // one has to be listed by name to reach this drawable.
            DLOCAL_AKISI_DIRECT,
            DLOCAL_PAYCASH_AKISI_DIRECT,
            -> {
                R.drawable.ic_akisi
            }

            CLABE_ARCUS -> {
                R.drawable.ic_clabe
            }

            // "dlocal_paycash_direct", "dlocal_paycash_super24_direct" and
            // "dlocal_paycash_cajas_genesis_direct" share a beginning but are separate strings.
            // Each resolves through its own arm to its own drawable.
            DLOCAL_PAYCASH_DIRECT -> {
                R.drawable.ic_paycash
            }

            DLOCAL_PAYCASH_SUPER24_DIRECT -> {
                R.drawable.ic_paycash_super24
            }

            // `PH_CEBUANA_LHUILLIER` and the unprefixed `CEBUANA_LHUILLIER`, matched near the end,
            // are separate strings. They map to two different drawables.
            PH_CEBUANA_LHUILLIER -> {
                R.drawable.ic_cebuana_lhuillier_logo
            }

            // The two ids here spell the wallet part differently in their strings ("shoppee_pay"
            // and "shopeepay"). Each must arrive exactly as its constant holds it to reach this
            // arm.
            PH_ECPAY_SHOPPEE_PAY,
            MAYA_INAPP_SHOPEEPAY,
            -> {
                R.drawable.ic_shopee_pay_logo
            }

            // `MAYA_INAPP_GCASH` holds "maya_inapp_gcashx". A caller sending "maya_inapp_gcash"
            // without the final x misses this arm and gets the fallback. `DP_DYNAMIC_QR` also
            // lands here despite its different prefix.
            GCASHX,
            MAYA_INAPP_GCASH,
            DP_DYNAMIC_QR,
            DRAGONPAY_GCASHX,
            -> {
                R.drawable.ic_gcash
            }

            DRAGONPAY_GRABPAY -> {
                R.drawable.ic_grab_pay
            }

            DRAGONPAY_BPI_FAMILY -> {
                R.drawable.bpi_family
            }

            // Each in-app id and its plain counterpart share one arm. The same pairing is used for
            // RCBC, Union Bank and China Bank below, so both entry paths show the same icon.
            DRAGONPAY_INAPP_BPI,
            DRAGONPAY_BPI,
            -> {
                R.drawable.bpi
            }

            DRAGONPAY_PALAWAN -> {
                R.drawable.ic_palawan_pawnshop
            }

            DRAGONPAY_ROBINSONS -> {
                R.drawable.robinsons
            }

            DRAGONPAY_RCBC,
            DRAGONPAY_INAPP_RCBC,
            -> {
                R.drawable.rcbc
            }

            TALA_CARD -> {
                R.drawable.legacy_ic_tala_circle
            }

            DRAGONPAY_PNB -> {
                R.drawable.pnb
            }

            DRAGONPAY_BDO -> {
                R.drawable.bdo
            }

            DRAGONPAY_LANDBANK -> {
                R.drawable.land_bank
            }

            DRAGONPAY_DBP -> {
                R.drawable.dbp
            }

            PH_ECPAY_BPI_QUICK_PAY -> {
                R.drawable.ic_bpi_quickpay_logo
            }

            DRAGONPAY_GOTYME -> {
                R.drawable.ic_go_tyme
            }

            DRAGONPAY_PBCOM -> {
                R.drawable.pbcom
            }

            DRAGONPAY_PSBANK -> {
                R.drawable.ps_bank
            }

            DRAGONPAY_UNION_BANK,
            DRAGONPAY_INAPP_UNIONBANK,
            -> {
                R.drawable.union_bank
            }

            DRAGONPAY_TONIK -> {
                R.drawable.ic_tonik
            }

            DRAGONPAY_MAYBANK -> {
                R.drawable.may_bank
            }

            DRAGONPAY_EASTWEST -> {
                R.drawable.east_west_bank
            }

            DRAGONPAY_BANK_OF_COMMERCE -> {
                R.drawable.bank_of_commerce
            }

            DRAGONPAY_STERLING_BANK -> {
                R.drawable.sterling
            }

            // "dragonpay_china_bank" is the start of "dragonpay_china_bank_savings", but equality
            // matching keeps the two apart. The savings id always reaches this arm and never the
            // `DRAGONPAY_CHINA_BANK` arm below.
            DRAGONPAY_CHINA_BANK_SAVINGS -> {
                R.drawable.cbs
            }

            DRAGONPAY_CHINA_BANK,
            DRAGONPAY_INAPP_CHINA_BANK,
            -> {
                R.drawable.china_bank
            }

            DRAGONPAY_METROBANK -> {
                R.drawable.metro_bank
            }

            // The dragonpay and maya in-app routes for the same wallet share one drawable,
            // following the same pairing as the other comma-listed arms.
            DRAGONPAY_MAYA,
            MAYA_INAPP_MAYA,
            -> {
                R.drawable.ic_maya
            }

            DRAGONPAY_ASIAUNITED -> {
                R.drawable.asia_united
            }

            DRAGONPAY_UCPB_PESONET -> {
                R.drawable.ucbp
            }

            MAYA_INAPP_WECHAT -> {
                R.drawable.ic_wechat
            }

            // The Arcus bank ids carry a numeric suffix that is part of the key. Only the full
            // string with that suffix matches.
            MX_ARCUS_BANAMEX -> {
                R.drawable.ic_banamex
            }

            MX_ARCUS_BBVA_BANCOMER -> {
                R.drawable.ic_bbva_bancomer
            }

            MX_ARCUS_BANORTE -> {
                R.drawable.ic_banorte
            }

            MX_ARCUS_SANTANDER -> {
                R.drawable.ic_santander
            }

            MX_ARCUS_AZTECA -> {
                R.drawable.ic_azteca
            }

            MX_OXXO_PAY -> {
                R.drawable.ic_oxxo
            }

            // Bank transfers routed through three different providers all show one common transfer
            // icon.
            MX_BITSO_BANK_TRANSFER,
            MX_ARCUS_BANK_TRANSFER,
            MX_STP_BANK_TRANSFER,
            -> {
                R.drawable.ic_mx_bank_transfer
            }

            MX_BITSO_BANK_BRANCH,
            MX_ARCUS_BANK_BRANCH,
            MX_STP_BANK_BRANCH,
            -> {
                R.drawable.ic_ecpay_network_logo
            }

            // `PH_ECPAY_ECPAY`, `PH_7ELEVEN_DIRECT` and the bank-branch arm just above all return
            // `ic_ecpay_network_logo`. Replacing that drawable changes the icon for every one of
            // them.
            PH_ECPAY_ECPAY -> {
                R.drawable.ic_ecpay_network_logo
            }

            PH_COINS -> {
                R.drawable.ic_coins
            }

            PH_7ELEVEN_PAYMAYA -> {
                // Drawable resource id
                2131231716
            }

            PH_7ELEVEN_DIRECT -> {
                R.drawable.ic_ecpay_network_logo
            }

            DLOCAL_BANK_MULTIBANK -> {
                R.drawable.ic_multibank
            }

            // The CIMB-prefixed ids from here on each get their own drawable, one id per arm. All
            // of their strings differ, so the order of these arms has no effect on results.
            CIMB_VIETCOM_BANK -> {
                R.drawable.ic_vietcom_bank
            }

            CIMB_TP_BANK -> {
                R.drawable.ic_tp_bank
            }

            CIMB_PV_COM_BANK -> {
                R.drawable.ic_pv_com_bank
            }

            CIMB_VIET_A_BANK -> {
                R.drawable.ic_viet_a_bank
            }

            CIMB_LP_BANK -> {
                R.drawable.ic_lp_bank
            }

            CIMB_VIET_CAPITAL_BANK -> {
                R.drawable.ic_bv_bank
            }

            CIMB_SHINHAN_BANK -> {
                R.drawable.ic_shinhan_bank
            }

            CIMB_SHB -> {
                R.drawable.ic_shb
            }

            CIMB_SCB_BANK -> {
                R.drawable.ic_scb_bank
            }

            CIMB_SE_A_BANK -> {
                R.drawable.ic_sea_bank
            }

            CIMB_SAIGON_BANK -> {
                R.drawable.ic_saigon_bank
            }

            CIMB_SACOMBANK -> {
                R.drawable.ic_sacom_bank
            }

            CIMB_MB_BANK -> {
                R.drawable.ic_mb_bank
            }

            CIMB_MARITIME_BANK -> {
                R.drawable.ic_cimb_bank
            }

            CIMB_DAB -> {
                R.drawable.ic_dong_a_bank
            }

            CIMB_CB_BANK -> {
                R.drawable.ic_cb_bank
            }

            CIMB_BAO_VIET_BANK -> {
                R.drawable.ic_bao_viet_bank
            }

            CIMB_AB_BANK -> {
                R.drawable.ic_ab_bank
            }

            CIMB_OCB_BANK -> {
                R.drawable.ic_ocb_bank
            }

            CIMB_AGRIBANK -> {
                R.drawable.ic_agri_bank
            }

            CIMB_VIKKI -> {
                R.drawable.ic_vikki_bank
            }

            CIMB_WOORIBANK -> {
                R.drawable.ic_woori_bank
            }

            CIMB_VIB_BANK -> {
                R.drawable.ic_vib_bank
            }

            CIMB_UOB_BANK -> {
                R.drawable.ic_uob
            }

            CIMB_TIMO -> {
                R.drawable.ic_timo
            }

            CIMB_TECHCOMBANK -> {
                R.drawable.ic_techcom_bank
            }

            CIMB_ACB_BANK -> {
                R.drawable.ic_acb_bank
            }

            CIMB_VIETIN_BANK -> {
                R.drawable.ic_vietin_bank
            }

            CIMB_NCB -> {
                R.drawable.ic_ncb
            }

            CIMB_BAC_A_BANK -> {
                R.drawable.ic_bac_a_bank
            }

            CIMB_NAM_A_BANK -> {
                R.drawable.ic_nam_a_bank
            }

            CIMB_LIOBANK -> {
                R.drawable.ic_lio_bank
            }

            CIMB_KIENLONG_BANK -> {
                R.drawable.ic_kienlong_bank
            }

            // "cimb_vp_bank" is the start of both "cimb_vp_bank_cake" and "cimb_vp_bank_ubank".
            // Whole-string matching still sends each of the three ids to its own arm, whatever
            // their order.
            CIMB_VP_BANK_CAKE -> {
                R.drawable.ic_cake_bank
            }

            CIMB_VP_BANK_UBANK -> {
                R.drawable.ic_u_bank
            }

            CIMB_VP_BANK -> {
                R.drawable.ic_vp_bank
            }

            CIMB_VIET_BANK -> {
                R.drawable.ic_viet_bank
            }

            CIMB_PUBLIC_BANK -> {
                R.drawable.ic_public_bank
            }

            CIMB_BIDV_BANK -> {
                R.drawable.ic_bidv
            }

            CIMB_NH_STANDARD_CHARTERED -> {
                R.drawable.ic_standard_chartered_bank
            }

            CIMB_HD_BANK -> {
                R.drawable.ic_hd_bank
            }

            CIMB_HSBC_BANK -> {
                R.drawable.ic_hsbc_bank
            }

            // This dlocal arm sits among the CIMB arms. Position only matters for duplicate
            // strings, so it resolves the same here as it would anywhere else.
            DLOCAL_BANK_GLOBAL_BANK -> {
                R.drawable.ic_global_bank
            }

            CIMB_EIB -> {
                R.drawable.ic_eib
            }

            // The single-id arms from here down keep a trailing comma. That leaves room to add a
            // second id to the same icon without reformatting the arm.
            DLOCAL_BANK_CREDITO_HIPOTECARIO_NACIONAL,
            -> {
                R.drawable.ic_credito_hipotecario_nacional
            }

            CIMB_HONG_LEONG_BANK -> {
                R.drawable.ic_hongleong_bank
            }

            DLOCAL_PAYCASH_CAJAS_GENESIS_DIRECT,
            -> {
                R.drawable.ic_paycash_cajas_genesis
            }

            DLOCAL_BANK_COOPERATIVA_PROFESIONALES,
            -> {
                R.drawable.ic_cooperativa_profesionales
            }

            DLOCAL_BANK_COOPERATIVA_CRISTOBAL,
            -> {
                R.drawable.ic_cooperativa_cristobal
            }

            DLOCAL_BANK_CREDICORP_BANK,
            -> {
                R.drawable.ic_credicorp_bank
            }

            DLOCAL_BANK_BICSA,
            -> {
                R.drawable.ic_bicsa
            }

            DLOCAL_BANK_BALBOA_BANK_TRUST,
            -> {
                R.drawable.ic_balboa_bank_trust
            }

            DLOCAL_BANK_COOPRAC_R_L,
            -> {
                R.drawable.ic_cooprac
            }

            DLOCAL_BANK_CAJA_DE_AHORROS,
            -> {
                R.drawable.ic_caja_de_ahorros
            }

            DLOCAL_BANK_DELTA,
            -> {
                R.drawable.ic_banco_delta
            }

            DLOCAL_BANK_CAPITAL_BANK,
            -> {
                R.drawable.ic_capital_bank
            }

            DLOCAL_BANK_ALIADO,
            -> {
                R.drawable.ic_banco_aliado
            }

            DLOCAL_BANK_COEDUCO,
            -> {
                R.drawable.ic_coeduco
            }

            DLOCAL_BANK_COOPEDUC,
            -> {
                R.drawable.ic_coopeduc
            }

            DLOCAL_BANK_COOESAN,
            -> {
                R.drawable.ic_cooesan
            }

            DLOCAL_BANK_COOPEVE,
            -> {
                R.drawable.ic_coopeve
            }

            DLOCAL_BANK_NACIONAL_DE_PANAMA,
            -> {
                R.drawable.ic_banco_nacional_de_panama
            }

            DLOCAL_BANK_ECASESO,
            -> {
                R.drawable.ic_ecaseso
            }

            CEBUANA_LHUILLIER -> {
                R.drawable.ic_cebuna
            }

            // This is the last explicit arm. Any id matching none of the arms above, including
            // unknown, mistyped or newly introduced ones, reaches the `else` below. The `else`
            // returns the generic bank transfer drawable, so the caller always gets a usable icon
            // instead of a failure.
            PH_ECPAY_PALAWAN_PAWNSHOP -> {
                R.drawable.ic_palawan_pawnshop_logo
            }

            else -> R.drawable.ic_bank_transfer_logo_rebrand
        }
    }

    /**
     * All ids are private compile-time constants. Callers pass raw strings, and adding a channel
     * needs both a constant here and an arm above. A constant with no arm simply yields the
     * fallback.
     */
    companion object {
        /**
         * The constant's value repeats the spelling in its name. Only this exact string reaches
         * the arm that uses it.
         */
        private const val DLOCAL_BANKLOMBIA = "dlocal_banklombia"

        /**
         * The value differs from the constant's name. The arm matches on the value alone.
         */
        private const val UPI = "razorpay_vpa"

        private const val MIGO_QR = "migo_banco_industrial_qr"
        private const val MIGO_NEQUI = "migo_nequi"

        // DLOCAL OXXO CHANNELS IN MEXICO - Cash In Oxxo
        private const val MX_OXXO_PAY = "mx_oxxo_pay"

        // ARCUS MX BANK TRANSFERS - MX Bank Transfer
        private const val MX_ARCUS_BANK_TRANSFER = "arcus_mx_bank_transfer"
        /**
         * The numeric tail is part of the id. "arcus_40002" and "arcus_40012" are unrelated keys
         * to the `when`, each with its own icon.
         */
        private const val MX_ARCUS_BANAMEX = "arcus_40002"
        private const val MX_ARCUS_BBVA_BANCOMER = "arcus_40012"
        private const val MX_ARCUS_SANTANDER = "arcus_40014"
        private const val MX_ARCUS_BANORTE = "arcus_40072"
        private const val MX_ARCUS_AZTECA = "arcus_40127"

        // STPMEX MX BANK BY STP BRANCH
        private const val MX_STP_BANK_BRANCH = "mx_bank_branch"
        /**
         * "mx_bank_branch" is the end of both "arcus_mx_bank_branch" and "bitso_mx_bank_branch".
         * Equality matching treats the three as distinct, even though they share one arm.
         */
        private const val MX_ARCUS_BANK_BRANCH = "arcus_mx_bank_branch"
        private const val MX_BITSO_BANK_BRANCH = "bitso_mx_bank_branch"

        // STPMEX MX BANK BY STP
        private const val MX_STP_BANK_TRANSFER = "mx_bank_transfer"

        // STPMEX MX BANK BY BITSO
        private const val MX_BITSO_BANK_TRANSFER = "bitso_mx_bank_transfer"

        // Gcashx
        private const val GCASHX = "gcashx"

        /**
         * The dlocal bank ids below all start with "dlocal_bank_". Only the part after that prefix
         * tells them apart, and the whole string has to match.
         */
        private const val DLOCAL_BANK_PANAMA = "dlocal_bank_panama"

        private const val DLOCAL_BANK_GENERAL = "dlocal_bank_general"

        private const val DLOCAL_BANK_PRIVAL_BANK = "dlocal_bank_prival_bank"
        private const val DLOCAL_BANK_FICOHSA = "dlocal_bank_ficohsa"
        private const val DLOCAL_BANK_FICOHSA_GUATEMALA = "dlocal_bank_ficohsa_guatemala"
        private const val DLOCAL_BANK_OF_GUATEMALA = "dlocal_bank_of_guatemala"
        private const val DLOCAL_BANK_PROMERICA = "dlocal_bank_promerica"
        private const val DLOCAL_BANK_DAVIVIENDA = "dlocal_bank_davivienda"
        private const val DLOCAL_BANK_SCOTIABANK = "dlocal_bank_scotiabank"
        private const val DLOCAL_BANK_BANK_OF_CHINA = "dlocal_bank_bank_of_china"
        private const val DLOCAL_BANK_BBP_BANK = "dlocal_bank_bbp_bank"
        private const val DLOCAL_BANK_BANISI = "dlocal_bank_banisi"
        private const val DLOCAL_BANK_AZTECA = "dlocal_bank_azteca"
        private const val DLOCAL_BANK_BCT_BANK_INTERNATIONAL = "dlocal_bank_bct_bank_international"
        private const val DLOCAL_BANK_DEL_PACIFICO = "dlocal_bank_del_pacifico"
        private const val DLOCAL_BANK_AGROMERCANTIL = "dlocal_bank_agromercantil"
        private const val DLOCAL_BANK_BANVIVIENDA = "dlocal_bank_banvivienda"
        private const val DLOCAL_BANK_INMOBILIARIO = "dlocal_bank_inmobiliario"
        private const val DLOCAL_BANK_LAFISE = "dlocal_bank_lafise"
        private const val DLOCAL_BANK_OF_DESARROLLO_RURAL = "dlocal_bank_of_desarrollo_rural"
        private const val DLOCAL_BANK_MMG_BANK = "dlocal_bank_mmg_bank"
        private const val DLOCAL_BANK_PRODUBANK = "dlocal_bank_produbank"
        private const val DLOCAL_BANK_INTERNACIONAL = "dlocal_bank_internacional"
        private const val DLOCAL_BANK_OF_ANTIGUA = "dlocal_bank_of_antigua"
        private const val DLOCAL_BANK_VIVIBANCO = "dlocal_bank_vivibanco"
        private const val DLOCAL_BANK_METROBANK = "dlocal_bank_metrobank"
        private const val DLOCAL_BANK_EDIOACC = "dlocal_bank_edioacc"
        private const val DLOCAL_BANK_BANESCO = "dlocal_bank_banesco"
        private const val DLOCAL_BANK_INDUSTRIAL = "dlocal_bank_industrial"
        private const val DLOCAL_BANK_BI_BANK = "dlocal_bank_bi_bank"
        private const val DLOCAL_BANK_MERCANTIL_BANK = "dlocal_bank_mercantil_bank"
        private const val DLOCAL_BANK_CACECHI = "dlocal_bank_cacechi"
        /**
         * The two continental constants, here and a few lines below, differ only by the underscore
         * between the letters. Both are listed in the same arm.
         */
        private const val DLOCAL_BANK_G_T_CONTINENTAL = "dlocal_bank_g_t_continental"
        private const val DLOCAL_BANK_CITIBANK = "dlocal_bank_citibank"
        private const val DLOCAL_BANK_OF_LOS_TRABAJADORES = "dlocal_bank_of_los_trabajadores"
        private const val DLOCAL_BANK_PICHINCHA_PANAMA = "dlocal_bank_pichincha_panama"
        private const val DLOCAL_BANK_BAC_INTERNATIONAL_BANK = "dlocal_bank_bac_international_bank"
        private const val DLOCAL_BANK_BAC_GUATEMALA = "dlocal_bank_bac_guatemala"
        private const val DLOCAL_BANK_GT_CONTINENTAL = "dlocal_bank_gt_continental"
        private const val DLOCAL_BANK_MULTIBANK = "dlocal_bank_multibank"

        /**
         * Companion placement has no effect on matching. These CIMB constants are split into two
         * groups here and further down but are used the same way.
         */
        private const val CIMB_EIB = "cimb_eib"
        private const val CIMB_HSBC_BANK = "cimb_hsbc_bank"
        private const val CIMB_HD_BANK = "cimb_hd_bank"
        private const val CIMB_BIDV_BANK = "cimb_bidv_bank"
        private const val CIMB_NH_STANDARD_CHARTERED = "cimb_nh_standard_chartered"
        private const val CIMB_SHB = "cimb_shb"
        private const val CIMB_VP_BANK = "cimb_vp_bank"
        private const val CIMB_TECHCOMBANK = "cimb_techcombank"
        private const val CIMB_OCB_BANK = "cimb_ocb_bank"
        private const val CIMB_AGRIBANK = "cimb_agribank"
        private const val CIMB_VIKKI = "cimb_vikki"
        private const val CIMB_WOORIBANK = "cimb_wooribank"
        private const val CIMB_VIB_BANK = "cimb_vib_bank"
        private const val CIMB_PV_COM_BANK = "cimb_pv_com_bank"

        // ---------------------------------------------------------------------------------------
        private const val DLOCAL_BANK_CREDITO_HIPOTECARIO_NACIONAL =
            "dlocal_bank_credito_hipotecario_nacional"

        // DIRECT PAY CHANNELS
        private const val DLOCAL_AKISI_DIRECT = "dlocal_akisi_direct"

        /**
         * These direct-pay strings share the "dlocal_paycash_" start. Each still needs its own
         * entry in an arm to get a specific icon.
         */
        private const val DLOCAL_PAYCASH_DIRECT = "dlocal_paycash_direct"
        private const val DLOCAL_PAYCASH_SUPER24_DIRECT = "dlocal_paycash_super24_direct"

        private const val DLOCAL_PAYCASH_CAJAS_GENESIS_DIRECT =
            "dlocal_paycash_cajas_genesis_direct"
        private const val DLOCAL_PAYCASH_AKISI_DIRECT = "dlocal_paycash_akisi_direct"
        private const val DLOCAL_PUNTOPAGO_DIRECT = "dlocal_puntopago_direct"

        // ---------------------------------------------------------------------------------------

        private const val PH_7ELEVEN_DIRECT = "ph_7eleven_direct"
        private const val PH_7ELEVEN_GCASH = "ph_7eleven_gcash"
        private const val MLHUILLIER_WITHDRAWAL = "mlhuillier_withdrawal"
        private const val MX_7ELEVEN_OPENPAY = "mx_7eleven_openpay"
        private const val MX_FARMACIASAHORRO_OPENPAY = "mx_farmaciasahorro_openpay"
        private const val MX_WALMART_OPENPAY = "mx_walmart_openpay"

        private const val PH_7ELEVEN = "ph_7eleven"
        private const val PALAWAN_PERAPADALA = "palawan_perapadala"
        private const val PH_COINS = "ph_coins"
        private const val LBC_CASH_OUT_IPPA = "lbc_cash_out_ippa"
        private const val PH_ECPAY_BPI_QUICK_PAY = "ph_ecpay_bpi_quick_pay"

        // ECPAY Channels
        private const val PH_ECPAY_ECPAY = "ph_ecpay_ecpay"
        private const val PH_ECPAY_SHOPPEE_PAY = "ph_ecpay_shoppee_pay"
        private const val MAYA_INAPP_SHOPEEPAY = "maya_inapp_shopeepay"
        private const val PH_ECPAY_LAZADA = "ph_ecpay_lazada"
        private const val DRAGONPAY_PERAHUB = "dragonpay_perahub"
        private const val PH_7ELEVEN_PAYMAYA = "ph_7eleven_paymaya"
        private const val PH_ECPAY_PALAWANPAY = "ph_ecpay_palawanpay"
        private const val PH_ECPAY_PALAWAN_PAWNSHOP = "ph_ecpay_palawan_pawnshop"
        private const val PH_7ELEVEN_CLIQQ = "ph_7eleven_cliqq"
        private const val PH_M_LHUILLIER = "ph_m_lhuillier"
        private const val PH_CEBUANA_LHUILLIER = "ph_cebuana_lhuillier"

        // Dragon Pay
        private const val DRAGONPAY_MAYA = "dragonpay_maya"
        private const val DRAGONPAY_GOTYME = "dragonpay_gotyme"
        private const val DRAGONPAY_GRABPAY = "dragonpay_grabpay"
        private const val DRAGONPAY_BPI_FAMILY = "dragonpay_bpi_family"
        /**
         * This id is listed in the same arm as `GCASHX`, `MAYA_INAPP_GCASH` and `DP_DYNAMIC_QR`,
         * so all four resolve to one drawable.
         */
        private const val DRAGONPAY_GCASHX = "dragonpay_gcashx"

        private const val DRAGONPAY_BPI = "dragonpay_bpi"
        private const val DRAGONPAY_INAPP_BPI = "dragonpay_inapp_bpi"

        private const val DRAGONPAY_MLHUILLIER = "dragonpay_mlhuillier"

        /**
         * Unlike its neighbours, this value does not start with "dragonpay_". A caller must send
         * it exactly as written here.
         */
        private const val DP_DYNAMIC_QR = "dp_dynamic_qr"
        private const val DRAGONPAY_PALAWANPAY = "dragonpay_palawanpay"

        private const val DRAGONPAY_TONIK = "dragonpay_tonik"

        // CEBUANA LHUILLIER
        private const val CEBUANA_LHUILLIER = "cebuana_lhuillier"

        private const val DRAGONPAY_PNB = "dragonpay_pnb"
        private const val DRAGONPAY_BDO = "dragonpay_bdo"

        private const val DRAGONPAY_LANDBANK = "dragonpay_landbank"
        private const val DRAGONPAY_DBP = "dragonpay_dbp"
        private const val DRAGONPAY_PBCOM = "dragonpay_pbcom"
        private const val DRAGONPAY_PSBANK = "dragonpay_psbank"
        private const val DRAGONPAY_UNION_BANK = "dragonpay_union_bank"

        private const val DRAGONPAY_MAYBANK = "dragonpay_maybank"
        private const val DRAGONPAY_EASTWEST = "dragonpay_eastwest"
        private const val DRAGONPAY_BANK_OF_COMMERCE = "dragonpay_bank_of_commerce"
        /**
         * The name runs "UNIONBANK" together while the value separates "union_bank". Callers must
         * send the value.
         */
        private const val DRAGONPAY_INAPP_UNIONBANK = "dragonpay_inapp_union_bank"
        private const val DRAGONPAY_INAPP_CHINA_BANK = "dragonpay_inapp_china_bank"

        private const val DRAGONPAY_STERLING_BANK = "dragonpay_sterling_bank"
        /**
         * The string extends "dragonpay_china_bank" with a suffix but is matched on its own,
         * separately from that id.
         */
        private const val DRAGONPAY_CHINA_BANK_SAVINGS = "dragonpay_china_bank_savings"
        private const val DRAGONPAY_CHINA_BANK = "dragonpay_china_bank"

        private const val DRAGONPAY_METROBANK = "dragonpay_metrobank"
        private const val DRAGONPAY_ASIAUNITED = "dragonpay_asiaunited"
        private const val DRAGONPAY_UCPB_PESONET = "dragonpay_ucpb_pesonet"

        // Robinsons
        private const val DRAGONPAY_ROBINSONS = "dragonpay_robinsons"

        // Palawan
        private const val DRAGONPAY_PALAWAN = "dragonpay_palawan"

        private const val DRAGONPAY_RCBC = "dragonpay_rcbc"
        private const val DRAGONPAY_INAPP_RCBC = "dragonpay_inapp_rcbc"

        // Tala Card
        private const val TALA_CARD = "tala_card"

        /**
         * The value ends in "gcashx" although the name ends in "GCASH". The arm matches only the
         * value.
         */
        private const val MAYA_INAPP_GCASH = "maya_inapp_gcashx"
        private const val MAYA_INAPP_MAYA = "maya_inapp_maya"
        private const val MAYA_INAPP_WECHAT = "maya_inapp_wechat"

        // dlocal
        private const val DLOCAL_BANK_COEDUCO = "dlocal_bank_coeduco"
        /**
         * This second group of dlocal bank ids is matched exactly like the first. Its placement
         * here has no effect on lookup order.
         */
        private const val DLOCAL_BANK_ALIADO = "dlocal_bank_aliado"
        private const val DLOCAL_BANK_CAPITAL_BANK = "dlocal_bank_capital_bank"
        private const val DLOCAL_BANK_DELTA = "dlocal_bank_delta"
        private const val DLOCAL_BANK_GLOBAL_BANK = "dlocal_bank_global_bank"
        private const val DLOCAL_BANK_CAJA_DE_AHORROS = "dlocal_bank_caja_de_ahorros"
        private const val DLOCAL_BANK_COOPRAC_R_L = "dlocal_bank_cooprac_r_l"
        private const val DLOCAL_BANK_BALBOA_BANK_TRUST = "dlocal_bank_balboa_bank_trust"
        private const val DLOCAL_BANK_BICSA = "dlocal_bank_bicsa"
        private const val DLOCAL_BANK_CREDICORP_BANK = "dlocal_bank_credicorp_bank"
        private const val DLOCAL_BANK_COOPERATIVA_CRISTOBAL = "dlocal_bank_cooperativa_cristobal"
        private const val DLOCAL_BANK_COOPERATIVA_PROFESIONALES =
            "dlocal_bank_cooperativa_profesionales"
        private const val DLOCAL_BANK_COOESAN = "dlocal_bank_cooesan"
        private const val DLOCAL_BANK_COOPEVE = "dlocal_bank_coopeve"

        private const val DLOCAL_BANK_COOPEDUC = "dlocal_bank_coopeduc"
        private const val DLOCAL_BANK_ECASESO = "dlocal_bank_ecaseso"
        private const val DLOCAL_BANK_NACIONAL_DE_PANAMA = "dlocal_bank_nacional_de_panama"

        // dlocal end
        // cimb
        private const val CIMB_DAB = "cimb_dab"
        /**
         * The second group of CIMB ids. Like the first group, each value appears in exactly one
         * arm.
         */
        private const val CIMB_MARITIME_BANK = "cimb_maritime_bank"
        private const val CIMB_VIETIN_BANK = "cimb_vietin_bank"
        private const val CIMB_BAO_VIET_BANK = "cimb_bao_viet_bank"
        private const val CIMB_MB_BANK = "cimb_mb_bank"
        private const val CIMB_SAIGON_BANK = "cimb_saigon_bank"
        private const val CIMB_BAC_A_BANK = "cimb_bac_a_bank"

        private const val CIMB_NAM_A_BANK = "cimb_nam_a_bank"
        private const val CIMB_SE_A_BANK = "cimb_se_a_bank"
        private const val CIMB_VIET_A_BANK = "cimb_viet_a_bank"

        private const val CIMB_AB_BANK = "cimb_ab_bank"
        private const val CIMB_ACB_BANK = "cimb_acb_bank"

        private const val CIMB_SHINHAN_BANK = "cimb_shinhan_bank"
        private const val CIMB_KIENLONG_BANK = "cimb_kienlong_bank"

        private const val CIMB_SCB_BANK = "cimb_scb_bank"

        private const val CIMB_CB_BANK = "cimb_cb_bank"
        private const val CIMB_VIET_CAPITAL_BANK = "cimb_viet_capital_bank"
        private const val CIMB_LIOBANK = "cimb_liobank"
        private const val CIMB_TP_BANK = "cimb_tp_bank"
        private const val CIMB_LP_BANK = "cimb_lp_bank"
        private const val CIMB_TIMO = "cimb_timo"
        private const val CIMB_NCB = "cimb_ncb"
        private const val CIMB_VIET_BANK = "cimb_viet_bank"
        private const val CIMB_VIETCOM_BANK = "cimb_vietcom_bank"
        private const val CIMB_SACOMBANK = "cimb_sacombank"
        private const val CIMB_HONG_LEONG_BANK = "cimb_hong_leong_bank"
        private const val CIMB_UOB_BANK = "cimb_uob_bank"
        /**
         * Both VP Bank variants extend "cimb_vp_bank" but remain separate keys with separate
         * drawables.
         */
        private const val CIMB_VP_BANK_CAKE = "cimb_vp_bank_cake"
        private const val CIMB_VP_BANK_UBANK = "cimb_vp_bank_ubank"
        private const val CIMB_PUBLIC_BANK = "cimb_public_bank"
        /**
         * This constant sits among the CIMB ones but is matched in its own earlier arm. Its
         * position in the companion has no effect.
         */
        private const val CLABE_ARCUS = "clabe_arcus"
    }
}
