/*
 * Describes which installed apps count as high risk: either an explicit list of package names or
 * every app on the device. The companion holds ready-made DeclaredPackages lists that can be
 * passed wherever a HighRiskAppsConfig is expected. Because the interface is sealed, a when over
 * it needs only its two cases to be exhaustive.
 */
package co.fentetia.atlas.android.core.synchronization.config

sealed interface HighRiskAppsConfig {

    /**
     * Holds package names exactly as given, with no normalisation or deduplication at this point.
     * As a data class, two instances with equal lists compare equal, so noApps equals any
     * DeclaredPackages built from an empty list.
     */
    data class DeclaredPackages(val packages: List<String>) : HighRiskAppsConfig

    /**
     * Singleton case that carries no list and stands for every installed app rather than a named
     * subset. It never compares equal to any DeclaredPackages, including noApps.
     */
    data object AllInstalledApps : HighRiskAppsConfig

    companion object {
        /**
         * Twelve package identifiers for remote access and automation apps. Judged by their
         * identifiers, they cover remote-desktop, app-cloning, auto-tapping, macro and
         * simulated-location tools.
         */
        val remoteAccessAndAutomationApps = DeclaredPackages(
            listOf(
                "com.anydesk.anydeskandroid",
                "com.teamviewer.teamviewer.market.mobile",
                "com.rustdesk.rustdesk",
                "com.lbe.parallel.intl",
                "com.excelliance.multiaccounts",
                "com.ludashi.dualspace",
                "com.truedevelopersstudio.automatictap.autoclicker",
                "com.clicker.automatic.tap",
                "com.arlosoft.macrodroid",
                "com.lexa.fakegps",
                "com.theappninjas.fakegpsjoystick",
                "fake.gps.location.emulator",
            )
        )

        /**
         * Fixed list of lending and payment app package identifiers. Each entry is stored exactly
         * as written, case included; for example, com.GSFinance.gsfinanceApp keeps its capitals.
         * Adding or removing an entry affects only this list.
         */
        val lendingApps = DeclaredPackages(
            listOf(
                "com.kreditbee.android",
                "com.phonepe.app.business",
                "com.whizdm.moneyview.loans",
                "com.balancehero.truebalance",
                "com.branch_international.branch.branch_demo_android",
                "com.mpokket.app",
                "com.fastbanking",
                "com.snapmint.customerapp",
                "com.ideopay.user",
                "com.portal.hcin",
                "com.buddyloan.vls",
                "com.innofinsolutions.instamoney",
                "com.earlysalary.android",
                "com.rupeeredee.app",
                "co.tslc.cashe.android",
                "com.postpe.app",
                "com.mycash.moneytap.app",
                "com.nirafinance.customer",
                "com.citrus.citruspay",
                "com.gopaysense.android.boost",
                "com.pocketly",
                "in.loanfront.android",
                "com.lendingplate",
                "io.attabot.app.paymeindia",
                "in.dmifinance.app",
                "com.zype.mobile",
                "com.flexsalary",
                "com.kreditzy.android",
                "quid.money",
                "com.devmunifin.bharatloan",
                "in.india.upi.flexpay",
                "com.kreon.stucred",
                "com.vrindafinlease.rupee112",
                "com.chinmay.io",
                "rapidrupee.app",
                "money.gocredit.ai",
                "com.prefr.credit",
                "com.kgil.swipeloan",
                "in.pocketmitra",
                "com.sabkaloan",
                "in.groww.dash",
                "com.phocket",
                "com.fintech.lenditt",
                "com.bpsecuritiesindia.instantfunds",
                "com.salaryontime.salaryontime",
                "yuva.loan.app",
                "com.kosh",
                "com.personalLoan.loan112",
                "trustpaisa.app",
                "com.suryaloan.suryaloan",
                "com.anytimerupee",
                "in.epaylater.android.retailer.generic",
                "com.creditsea.app",
                "com.capitalnowapp.mobile",
                "com.devaashishcapitals.rot",
                "com.vivamoney",
                "com.GSFinance.gsfinanceApp",
                "com.instantmudra",
                "com.paizo",
                "com.credfin.money",
                "com.jify.mobile",
                "in.kubiz.app",
                "com.myflot",
                "com.baumenloan.baumenservices",
                "com.kapiital.getitnow",
                "com.salaryse.android",
                "com.paylaterapp.paylater",
                "com.shubewzgty.werbfys.rtuca",
                "com.zapcash.loan",
                "in.onionlife.karmalife",
                "com.habile.cloudbankin.paapapay_uat",
                "in.paisa247",
                "com.rapid_money",
                "com.loksuvidha.loksuvidhaconsumerapp",
                "com.kuhoo.kuhoo_student_app",
                "com.pressly.dhruvloan",
                "com.udyam.flex.loans",
                "com.dreamplug.kyoto.android",
                "com.kksv.salarynowapp",
                "com.cwc.custservice",
                "com.udaancapital.pratishtha",
                "com.kksv.salarynowloan",
                "bvalue.buddyloan.lite",
                "com.cash247.app",
                "com.credit.konsala.loanvanta.loc.service",
                "com.nobroker.loans",
                "com.noxinfotech.finbudpay",
                "com.deeper.samvit",
                "com.deema.bnpl.app",
                "com.pocket.rupee.deal",
                "com.creddy.app",
                "com.shopse.merchant",
                "com.alif_finance.pk",
                "com.ezfinanz.android",
                "com.revolving.line.market",
                "com.hcin.spm",
                "com.vmoney.app",
                "io.chintamanifinlease.com",
                "com.easyhomefinance.customers",
                "com.smfgsuper",
                "com.get.paisa",
                "com.mas.wise_loan_new",
                "com.creditmitra",
                "app.paisa108.com",
                "com.gonkarn.arth",
                "com.mytyger",
                "com.creditrange.digital.line.records.fin",
                "com.rupeek.partner.rupeek_partner_app",
                "com.faircentdouble",
                "in.epaylater.android.retailer.fos",
                "com.stashfin.android",
                "in.zestmoney.android.zestlife",
                "com.fatakpay",
                "com.moneytap.bnpl.app",
                "com.finnable.customer",
                "com.creditmantri",
                "com.devaashishcapitals.bls",
                "com.mymoneymantra.customer.app",
                "com.lovefund.lovefund",
                "com.zavo.app",
                "com.sm.mahilamoney",
                "com.shopse.consumer",
                "com.habile.cloudbankin.clickmyloan",
                "com.finance.ram.shree",
                "com.rspl.instavyapaar",
                "com.cashvia",
                "com.ruloanss",
                "com.martonline",
                "com.habile.cloudbankin.achiievers",
                "com.ruloanss.b2c",
                "com.ashapurtiloans",
                "app.spendwisor.spendwisorapp",
                "com.incred.customer",
                "com.privo.creditsaison",
                "com.capriloans.consumer",
            )
        )

        /**
         * Empty declared list, which is not the same as AllInstalledApps. It names no packages at
         * all, whereas AllInstalledApps covers every installed app.
         */
        val noApps = DeclaredPackages(listOf())
    }

}
