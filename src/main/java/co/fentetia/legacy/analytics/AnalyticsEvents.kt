package co.fentetia.legacy.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The older screens' analytics names: the exits they report to Amplitude, and the names of the
 * events they track. Each label is the constant's name in words.
 */
object AnalyticsEvents {
    @JvmField val ACCEPT = AmplitudeExit("Accept")
    @JvmField val ACCOUNT = AmplitudeExit("Account")
    @JvmField val AGREE = AmplitudeExit("Agree")
    @JvmField val APPLY = AmplitudeExit("Apply")
    @JvmField val CANCEL = AmplitudeExit("Cancel")
    @JvmField val CASH_OUT = AmplitudeExit("Cash Out")
    @JvmField val CLOSE = AmplitudeExit("Close")
    @JvmField val CONTINUE = AmplitudeExit("Continue")
    @JvmField val FAIL = AmplitudeExit("Fail")
    @JvmField val FINCOACH_HUB = AmplitudeExit("Fincoach Hub")
    @JvmField val GET_STARTED = AmplitudeExit("Get Started")
    @JvmField val INTRO_APPLY = AmplitudeExit("Intro Apply")
    @JvmField val INTRO_NEXT = AmplitudeExit("Intro Next")
    @JvmField val INTRO_SKIP = AmplitudeExit("Intro Skip")
    @JvmField val INVITE_CARD = AmplitudeExit("Invite Card")
    /** [INVITE_CARD] under the name that the invite card's presenter logs it by. */
    @JvmField val INVITE = INVITE_CARD
    @JvmField val LEARN_MORE = AmplitudeExit("Learn More")
    @JvmField val LOGIN = AmplitudeExit("Login")
    @JvmField val NEXT = AmplitudeExit("Next")
    @JvmField val OTHER_VALID_ID = AmplitudeExit("Other Valid Id")
    @JvmField val PAGE_EXIT = AmplitudeExit("Page Exit")
    @JvmField val PAY_EARLY = AmplitudeExit("Pay Early")
    @JvmField val PENNY_RETRY = AmplitudeExit("Penny Retry")
    @JvmField val REJECT = AmplitudeExit("Reject")
    @JvmField val REPAYMENT = AmplitudeExit("Repayment")
    @JvmField val REPEAT_ONE_TAP = AmplitudeExit("Repeat One Tap")
    @JvmField val SCREEN_EXIT = AmplitudeExit("Screen Exit")
    @JvmField val SECURITY_QUESTION_ANSWERED = AmplitudeExit("Security Question Answered")
    @JvmField val SECURITY_QUESTION_HELP_CLICKED = AmplitudeExit("Security Question Help Clicked")
    @JvmField val SIGN_UP = AmplitudeExit("Sign Up")
    @JvmField val STORIES = AmplitudeExit("Stories")
    @JvmField val SUBMIT = AmplitudeExit("Submit")
    @JvmField val VERIFY = AmplitudeExit("Verify")
    @JvmField val ZENDESK = AmplitudeExit("Zendesk")
    @JvmField val closeExit = AmplitudeExit("Close")
    @JvmField val usePaybillExit = AmplitudeExit("Use Paybill")

    const val CREDIT_STATUS_CARD_CLICKED = "Credit Status Card Clicked"
    const val DECLINED = "Declined"
    const val ID_SELECTED = "Id Selected"
    const val LOAN_REJECTED = "Loan Rejected"
    const val OFFER_SCHEDULE_KYC = "Offer Schedule Kyc"
    const val OFFER_SCHEDULE_LOAN_TERMS = "Offer Schedule Loan Terms"
    const val PHOTO_ACCEPTED = "Photo Accepted"
    const val PHOTO_CANCELLED = "Photo Cancelled"
    const val SCHEDULE_OPENED = "Schedule Opened"
    const val TAKE_PHOTO = "Take Photo"
    const val feedbackSubmittedEvent = "Feedback Submitted"
    const val reviewLaterEvent = "Review Later"
    const val reviewStoreEvent = "Review Store"
}
