package co.fentetia.atlas.constant;

import co.fentetia.analytics.amplitude.AmplitudeExit;

/**
 * The analytics constants: the exit values that screens report.
 */
public final class Amplitude {

    private Amplitude() {
    }

    /**
     * Interface fields are implicitly public static final. They are created once, in declaration
     * order, when the interface is first initialized. Each label string is independent of its field
     * name, so renaming a field keeps the same label.
     */
    public interface ExitValue {
        AmplitudeExit ACCEPT = new AmplitudeExit("Accept");
        AmplitudeExit ACCEPT_LOAN = new AmplitudeExit("Accept Loan");
        AmplitudeExit BACK = new AmplitudeExit("Back");
        // The cash-out OTP screen's other exits.
        AmplitudeExit CLOSE = new AmplitudeExit("Close");
        AmplitudeExit SUBMIT = new AmplitudeExit("Submit");
        AmplitudeExit RESEND = new AmplitudeExit("Resend");
        AmplitudeExit TIMEOUT = new AmplitudeExit("Timeout");
        AmplitudeExit BORROW_RESPONSIBLY_CARD = new AmplitudeExit("Borrow Responsibly Card");
        AmplitudeExit BANNER_NOTIFICATION = new AmplitudeExit("Banner Notification");
        AmplitudeExit CANCEL = new AmplitudeExit("Cancel");
        AmplitudeExit CHANGE_MOBILE_NUMBER = new AmplitudeExit("Change mobile number");
        AmplitudeExit CHECK_LOAN_INFORMATION = new AmplitudeExit("Check Loan Information");
        AmplitudeExit CONFIRM = new AmplitudeExit("Confirm");
        AmplitudeExit CONTACT_US = new AmplitudeExit("Contact Us");
        AmplitudeExit MESSAGE_US = new AmplitudeExit("Message Us");
        // The FAQ answers' chat button, which opens the Zendesk chat.
        AmplitudeExit zendesk = new AmplitudeExit("Zendesk");
        AmplitudeExit CONTINUE_APPLICATION = new AmplitudeExit("Continue Application");
        AmplitudeExit COVID_19_CARD = new AmplitudeExit("COVID-19 Card");
        AmplitudeExit DECLINE = new AmplitudeExit("Decline");
        AmplitudeExit EXIT = new AmplitudeExit("Exit");
        AmplitudeExit FAQ = new AmplitudeExit("FAQ");
        /**
         * Evaluated at this point in initialization order. The helper's other constructions run at the
         * same moment, and only its returned exit is stored in the field.
         */
        AmplitudeExit GET_OTP_AGAIN = createGetOtpAgain();

        // The helpers below also construct exits that have no field of their own.
        static AmplitudeExit createGetOtpAgain() {
            new AmplitudeExit("FAILURE");
            new AmplitudeExit("Forgot PIN");
            new AmplitudeExit("Device Change Flow");
            // Only this last construction reaches GET_OTP_AGAIN. Moving a line below the return
            // changes which label the field holds.
            return new AmplitudeExit("Get OTP again");
        }

        AmplitudeExit HOME = createHome();

        static AmplitudeExit createHome() {
            new AmplitudeExit("Go to Settings");
            return new AmplitudeExit("Home");
        }

        AmplitudeExit HOW_TO_REPAY = new AmplitudeExit("How To Repay");
        AmplitudeExit MORE_INFO_KYC_REJECTION = createMoreInfoKycRejection();

        static AmplitudeExit createMoreInfoKycRejection() {
            new AmplitudeExit("ID");
            return new AmplitudeExit("More Information on KYC Rejection");
        }

        AmplitudeExit MORE_INFO_KYC_REVIEW = new AmplitudeExit("More Information on KYC Review");
        AmplitudeExit MORE_INFO_LOAN_IN_SCORING = new AmplitudeExit("More Information about Loan in Scoring");
        AmplitudeExit MORE_INFO_LOAN_REJECTION = new AmplitudeExit("More Information on Loan Rejection");
        AmplitudeExit NEXT = new AmplitudeExit("Next");
        AmplitudeExit RETAKE = new AmplitudeExit("Retake");
        // The exits that the KYC capture screens' events accept, under the names that their declarations read: they
        // continue with Next, and close through their back navigation.
        AmplitudeExit CONTINUE_EXIT_RESULT = NEXT;
        AmplitudeExit RETAKE_EXIT_RESULT = RETAKE;
        AmplitudeExit BACK_EXIT_RESULT = BACK;
        AmplitudeExit CLOSE_EXIT_RESULT = BACK;
        AmplitudeExit NO = new AmplitudeExit("No");
        AmplitudeExit RATE = new AmplitudeExit("Rate");
        AmplitudeExit REFRESH = new AmplitudeExit("Refresh");
        AmplitudeExit REPAYMENT = new AmplitudeExit("Repayment");
        AmplitudeExit RESUBMIT_KYC = new AmplitudeExit("Resubmit KYC");
        AmplitudeExit SERVICE_INTERRUPTION = createServiceInterruption();

        static AmplitudeExit createServiceInterruption() {
            new AmplitudeExit("Retake");
            return new AmplitudeExit("Service Interruption");
        }

        AmplitudeExit START_NEW_APPLICATION = createStartNewApplication();

        static AmplitudeExit createStartNewApplication() {
            new AmplitudeExit("Sign-Up / Login");
            return new AmplitudeExit("Start new Application");
        }

        AmplitudeExit SUBMIT_BANK_DETAILS_AND_SIGN = createSubmitBankDetailsAndSign();

        static AmplitudeExit createSubmitBankDetailsAndSign() {
            new AmplitudeExit("Start");
            new AmplitudeExit("Submit");
            return new AmplitudeExit("Submit Bank Details & Sign");
        }

        AmplitudeExit SUBMIT_KYC = new AmplitudeExit("Submit KYC");
        AmplitudeExit CONTACT_SUPPORT = createContactSupport();

        static AmplitudeExit createContactSupport() {
            new AmplitudeExit("Success");
            return new AmplitudeExit("Contact Support");
        }

        // The home's exits, as the home analytics config names them.
        AmplitudeExit loanApplication = new AmplitudeExit("Loan Application");
        AmplitudeExit profile = new AmplitudeExit("Profile");
        AmplitudeExit kyc = new AmplitudeExit("KYC");
        AmplitudeExit contractSigning = new AmplitudeExit("Contract Signing");
        AmplitudeExit repayment = REPAYMENT;
        // The rate-app dialog's exits.
        AmplitudeExit rate = RATE;
        AmplitudeExit no = NO;
        AmplitudeExit loanDetails = new AmplitudeExit("Loan Details");
        AmplitudeExit paymentMethods = new AmplitudeExit("Payment Methods");
        AmplitudeExit support = new AmplitudeExit("Support");
        AmplitudeExit notifications = new AmplitudeExit("Notifications");
        AmplitudeExit settings = new AmplitudeExit("Settings");
        AmplitudeExit finEd = new AmplitudeExit("Fin Ed");
        AmplitudeExit ppdLearnHow = new AmplitudeExit("PPD Learn How");
        AmplitudeExit ppdLearnMore = new AmplitudeExit("PPD Learn More");
        AmplitudeExit ppdViewLoanDetails = new AmplitudeExit("PPD View Loan Details");
        AmplitudeExit loanHistory = new AmplitudeExit("Loan History");
        AmplitudeExit creditScore = new AmplitudeExit("Credit Score");
        AmplitudeExit downloadContract = new AmplitudeExit("Download Contract");
        AmplitudeExit referral = new AmplitudeExit("Referral");
        AmplitudeExit appExit = new AmplitudeExit("App Exit");
        AmplitudeExit TAKE_PHOTO = new AmplitudeExit("Take Photo");
        AmplitudeExit UPDATE = new AmplitudeExit("Update");
        /**
         * ZENDESK is the last field, so its helper runs last during interface initialization.
         */
        AmplitudeExit ZENDESK = createZendesk();

        static AmplitudeExit createZendesk() {
            new AmplitudeExit("Worker created");
            new AmplitudeExit("Worker started");
            return new AmplitudeExit("Zendesk");
        }
    }
}
