/*
 * Six composable lambdas, each created once by composableLambdaInstance with a fixed integer key
 * and tracked = false, render InputAccountBottomSheetContent from a hard-coded
 * InputAccountUiModel. Each model holds exactly one UserInput under map key 1, pairing an
 * InputType with a TalaInputModel, plus a submit label and an enabled flag. The variants cover
 * phone number with country code, UPI ID, CLABE and three bank account number states: enabled,
 * error subtext and plain disabled. The lambdas share no state and can be invoked in any order;
 * only the first uses InputAccountUiActions.defaultUiActions, while the rest pass inline no-op
 * callbacks.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.models.StringDisplayText

// Cached composable lambdas that render InputAccountBottomSheetContent with sample data.
object `ComposableSingletons$InputAccountBottomSheetContentKt` {
    /**
     * As a property of a Kotlin object, this lambda is built on first access to the object and
     * then reused; the key argument repeats the number in the field name.
     */
    internal val `lambda$-692869242`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -692869242,
        tracked = false,
    ) @Composable {
        // Phone-number variant: the title is empty, the country code travels on the InputType
        // rather than the TalaInputModel, and a Helper subtext sits under the field while the
        // button stays disabled.
        val uiModel = InputAccountUiModel(
            checkoutMethodName = StringDisplayText("Nequi"),
            userInputs = mapOf(1 to UserInput(
                type = InputType.PhoneNumber(
                    countryCode = StringDisplayText("+502")
                ),
                data = TalaInputModel(
                    title = StringDisplayText(""),
                    placeHolderText = StringDisplayText("Enter Nequi mobile number"),
                    clearText = StringDisplayText("123 4567890"),
                    subText = InputSubtext.Helper(StringDisplayText("This phone number must be registered to your Nequi account."))
                )
            )),
            submitButtonText = StringDisplayText("Continue"),
            enabled = false
        )
        // This is the only variant that takes the shared default actions instead of inline empty
        // lambdas.
        InputAccountBottomSheetContent(
            uiModel = uiModel,
            uiActions = InputAccountUiActions.defaultUiActions
        )
    }

    /**
     * UPI variant with a filled title, no subtext and the button disabled.
     */
    internal val `lambda$-232106347`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -232106347,
        tracked = false,
    ) @Composable {
        // All three action lambdas do nothing; the third takes two parameters and ignores both, so
        // taps and edits have no effect in this rendering.
        InputAccountBottomSheetContent(
            uiModel = InputAccountUiModel(
                checkoutMethodName = StringDisplayText("UPI"),
                userInputs = mapOf(1 to UserInput(
                    type = InputType.UpiId,
                    data = TalaInputModel(
                        title = StringDisplayText("Johndoe"),
                        placeHolderText = StringDisplayText("Enter UPI ID"),
                        clearText = StringDisplayText("yourname@bank"),
                    )
                )),
                submitButtonText = StringDisplayText("Continue"),
                enabled = false
            ),
            uiActions = InputAccountUiActions({}, {}, { _, _ -> })
        )
    }

    /**
     * Bank account variant and the only one of the six with enabled = true, showing the
     * ready-to-submit state.
     */
    internal val `lambda$-678229350`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -678229350,
        tracked = false,
    ) @Composable {
        InputAccountBottomSheetContent(
            uiModel = InputAccountUiModel(
                checkoutMethodName = StringDisplayText("BDO"),
                userInputs = mapOf(1 to UserInput(
                    type = InputType.AccountNumber,
                    data = TalaInputModel(
                        title = StringDisplayText("1234567890"),
                        placeHolderText = StringDisplayText("Account number"),
                        clearText = StringDisplayText("Account number"),
                    )
                )),
                submitButtonText = StringDisplayText("Confirm"),
                enabled = true,
            ),
            uiActions = InputAccountUiActions({}, {}, { _, _ -> })
        )
    }

    /**
     * CLABE variant; it is the only model here that sets prefixText, which carries an instruction
     * rather than a short prefix.
     */
    internal val `lambda$-1018175005`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -1018175005,
        tracked = false,
    ) @Composable {
        InputAccountBottomSheetContent(
            uiModel = InputAccountUiModel(
                checkoutMethodName = StringDisplayText("CLABE"),
                userInputs = mapOf(1 to UserInput(
                    type = InputType.Clabe,
                    data = TalaInputModel(
                        title = StringDisplayText("002010077777777779"),
                        placeHolderText = StringDisplayText("Enter CLABE number"),
                        prefixText = StringDisplayText("Make sure this bank account is in your name"),
                        clearText = StringDisplayText("Enter number"),
                    )
                )),
                submitButtonText = StringDisplayText("Continue"),
                enabled = false,
            ),
            uiActions = InputAccountUiActions({}, {}, { _, _ -> })
        )
    }

    /**
     * Same BDO account data as the enabled variant, but with an Error subtext and the button
     * disabled, so the invalid-input look can be compared side by side.
     */
    internal val `lambda$2090840615`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 2090840615,
        tracked = false,
    ) @Composable {
        InputAccountBottomSheetContent(
            uiModel = InputAccountUiModel(
                checkoutMethodName = StringDisplayText("BDO"),
                userInputs = mapOf(1 to UserInput(
                    type = InputType.AccountNumber,
                    data = TalaInputModel(
                        title = StringDisplayText("1234567890"),
                        placeHolderText = StringDisplayText("Account number"),
                        clearText = StringDisplayText("Account number"),
                        subText = InputSubtext.Error(StringDisplayText("Invalid account number"))
                    )
                )),
                submitButtonText = StringDisplayText("Confirm"),
                enabled = false,
            ),
            uiActions = InputAccountUiActions({}, {}, { _, _ -> })
        )
    }

    /**
     * Same BDO data again with no subtext and the button disabled, giving the neutral state that
     * the enabled and error variants differ from.
     */
    internal val `lambda$-372405779`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -372405779,
        tracked = false,
    ) @Composable {
        InputAccountBottomSheetContent(
            uiModel = InputAccountUiModel(
                checkoutMethodName = StringDisplayText("BDO"),
                userInputs = mapOf(1 to UserInput(
                    type = InputType.AccountNumber,
                    data = TalaInputModel(
                        title = StringDisplayText("1234567890"),
                        placeHolderText = StringDisplayText("Account number"),
                        clearText = StringDisplayText("Account number"),
                    )
                )),
                submitButtonText = StringDisplayText("Confirm"),
                enabled = false,
            ),
            uiActions = InputAccountUiActions({}, {}, { _, _ -> })
        )
    }
}
