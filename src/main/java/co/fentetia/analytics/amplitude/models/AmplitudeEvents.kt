package co.fentetia.analytics.amplitude.models

/**
 * The keys and values of the properties that the app's Amplitude events carry, grouped by the kind
 * of event (a click, a view, an error, ...). Keys and values are snake case, as the other
 * properties of the events ("failure_reason", "section", "flow").
 */
object AmplitudeEvents {

    object Click {
        object Property {
            data object CtaKey : AmplitudeProperty { override val name: String = "cta_key" }
        }
        sealed interface Value : AmplitudePropertyValue {
            data object Accept : Value { override val value: String = "accept" }
            data object Back : Value { override val value: String = "back" }
            data object Cancel : Value { override val value: String = "cancel" }
            data object Close : Value { override val value: String = "close" }
            data object Confirm : Value { override val value: String = "confirm" }
            data object ContactUs : Value { override val value: String = "contact_us" }
            data object Continue : Value { override val value: String = "continue" }
            data object Decline : Value { override val value: String = "decline" }
            data object Dismiss : Value { override val value: String = "dismiss" }
            data object Edit : Value { override val value: String = "edit" }
            data object NeedHelp : Value { override val value: String = "need_help" }
            data object Next : Value { override val value: String = "next" }
            data object PrivacyPolicy : Value { override val value: String = "privacy_policy" }
            data object Retry : Value { override val value: String = "retry" }
            data object Skipped : Value { override val value: String = "skipped" }
            data object Start : Value { override val value: String = "start" }
            data object Submit : Value { override val value: String = "submit" }
            data object TermsAndConditions : Value { override val value: String = "terms_and_conditions" }
            data object TryAgain : Value { override val value: String = "try_again" }
            data object Verify : Value { override val value: String = "verify" }
        }
        /**
         * Every value above, in order.
         */
        val entries: List<AmplitudePropertyValue> = listOf(Value.Accept, Value.Back, Value.Cancel, Value.Close, Value.Confirm, Value.ContactUs, Value.Continue, Value.Decline, Value.Dismiss, Value.Edit, Value.NeedHelp, Value.Next, Value.PrivacyPolicy, Value.Retry, Value.Skipped, Value.Start, Value.Submit, Value.TermsAndConditions, Value.TryAgain, Value.Verify)
    }

    object Common {
        object Property {
            data object PhoneNumber : AmplitudeProperty { override val name: String = "phone_number" }
            data object SdkProvider : AmplitudeProperty { override val name: String = "sdk_provider" }
            data object Section : AmplitudeProperty { override val name: String = "section" }
        }
    }

    object Error {
        object Property {
            data object FailureMessage : AmplitudeProperty { override val name: String = "failure_message" }
            data object FailureReason : AmplitudeProperty { override val name: String = "failure_reason" }
            data object IsFraudUser : AmplitudeProperty { override val name: String = "is_fraud_user" }
            data object ProcessingType : AmplitudeProperty { override val name: String = "processing_type" }
        }
    }

    object Interaction {
        object Property {
            data object InteractionType : AmplitudeProperty { override val name: String = "interaction_type" }
            data object Key : AmplitudeProperty { override val name: String = "key" }
            data object Value : AmplitudeProperty { override val name: String = "value" }
        }
        object Value {
            data object Click : AmplitudePropertyValue { override val value: String = "click" }
            data object Slide : AmplitudePropertyValue { override val value: String = "slide" }
            data object Submitted : AmplitudePropertyValue { override val value: String = "submitted" }
            data object Swipe : AmplitudePropertyValue { override val value: String = "swipe" }
            data object Calendar : AmplitudePropertyValue { override val value: String = "calendar" }
        }
        /**
         * Every value above, in order.
         */
        val entries: List<AmplitudePropertyValue> = listOf(Value.Click, Value.Slide, Value.Submitted, Value.Swipe, Value.Calendar)
    }

    object Navigation {
        object Property {
            data object Flow : AmplitudeProperty { override val name: String = "flow" }
        }
    }

    object Passed {
        object Property {
            data object ProcessingType : AmplitudeProperty { override val name: String = "processing_type" }
        }
    }

    object PopUpClicked {
        object Property {
            data object Title : AmplitudeProperty { override val name: String = "title" }
        }
    }

    object View {
        object Property {
            data object Section : AmplitudeProperty { override val name: String = "section" }
        }
    }}

