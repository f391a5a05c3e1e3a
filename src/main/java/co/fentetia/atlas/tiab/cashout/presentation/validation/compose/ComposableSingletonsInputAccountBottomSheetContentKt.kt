/*
 * Builds five fixed preview renderings of inputAccountBottomSheetContent and holds each as a
 * ComposableLambda field on a singleton object, so every lambda is created once when the object is
 * first used and then reused. Each lambda passes an InputAccountUiModel with exactly one
 * UserInput, keyed 1 in its map, along with an InputAccountUiActions whose three callbacks do
 * nothing. Because of that, the rendered content shows a single state and no interaction changes
 * it. The variants differ only in the InputType, the TalaInputModel fields they set (an error
 * subtext or helper text) and the model's final Boolean. No state is shared between them.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.models.StringDisplayText

// Sample contents of the input account bottom sheet, one per input type and state.
@Suppress("ClassName")
object ComposableSingletonsInputAccountBottomSheetContentKt {
    @JvmField
    val lambdaAccountNumber: ComposableLambda = composableLambdaInstance(
        -1504132807, false
    ) @Composable {
        // The model's positional arguments are a header text, the input map, the button text and a
        // Boolean. That Boolean is false here and true only in lambdaLoadingAccountNumber. The
        // two-argument first action and the other two actions are empty, so typing or tapping has
        // no effect.
        inputAccountBottomSheetContent(
            InputAccountUiModel(
                StringDisplayText("BDO"),
                mapOf(
                    1 to UserInput(
                        InputType.AccountNumber,
                        TalaInputModel(
                            inputText = StringDisplayText("1234567890"),
                            inputLabel = StringDisplayText("Account number"),
                            inputHint = StringDisplayText("Account number")
                        )
                    )
                ),
                StringDisplayText("Confirm"),
                false
            ),
            InputAccountUiActions(
                { _, _ -> },
                {},
                {}
            )
        )
    }

    /**
     * This has the same input text and label as lambdaAccountNumber and adds only an error
     * subtext.
     */
    @JvmField
    val lambdaInvalidAccountNumber: ComposableLambda = composableLambdaInstance(
        1772885619, false
    ) @Composable {
        // The error state lives in TalaInputModel.inputSubtext as InputSubtext.Error, not in the
        // outer model, whose final Boolean stays false.
        inputAccountBottomSheetContent(
            InputAccountUiModel(
                StringDisplayText("BDO"),
                mapOf(
                    1 to UserInput(
                        InputType.AccountNumber,
                        TalaInputModel(
                            inputText = StringDisplayText("1234567890"),
                            inputLabel = StringDisplayText("Account number"),
                            inputHint = StringDisplayText("Account number"),
                            inputSubtext = InputSubtext.Error(StringDisplayText("Invalid account number"))
                        )
                    )
                ),
                StringDisplayText("Confirm"),
                false
            ),
            InputAccountUiActions(
                { _, _ -> },
                {},
                {}
            )
        )
    }

    /**
     * This has its own key, so it is registered separately even though its body nearly matches
     * lambdaAccountNumber.
     */
    @JvmField
    val lambdaLoadingAccountNumber: ComposableLambda = composableLambdaInstance(
        -2077515674, false
    ) @Composable {
        // This is identical to lambdaAccountNumber except that the model's final Boolean is true.
        inputAccountBottomSheetContent(
            InputAccountUiModel(
                StringDisplayText("BDO"),
                mapOf(
                    1 to UserInput(
                        InputType.AccountNumber,
                        TalaInputModel(
                            inputText = StringDisplayText("1234567890"),
                            inputLabel = StringDisplayText("Account number"),
                            inputHint = StringDisplayText("Account number")
                        )
                    )
                ),
                StringDisplayText("Confirm"),
                true
            ),
            InputAccountUiActions(
                { _, _ -> },
                {},
                {}
            )
        )
    }

    /**
     * This uses the same single-entry map shape, with InputType.UpiId instead of
     * InputType.AccountNumber.
     */
    @JvmField
    val lambdaUpiId: ComposableLambda = composableLambdaInstance(
        -1960435231, false
    ) @Composable {
        // Unlike the account-number samples, inputHint differs from inputLabel here, and the
        // button text is "Continue".
        inputAccountBottomSheetContent(
            InputAccountUiModel(
                StringDisplayText("UPI"),
                mapOf(
                    1 to UserInput(
                        InputType.UpiId,
                        TalaInputModel(
                            inputText = StringDisplayText("sampleuser"),
                            inputLabel = StringDisplayText("Enter UPI ID"),
                            inputHint = StringDisplayText("yourname@bank")
                        )
                    )
                ),
                StringDisplayText("Continue"),
                false
            ),
            InputAccountUiActions(
                { _, _ -> },
                {},
                {}
            )
        )
    }

    /**
     * This sets helperText as well as inputHint, and it sets no inputSubtext.
     */
    @JvmField
    val lambdaClabe: ComposableLambda = composableLambdaInstance(
        411141167, false
    ) @Composable {
        // Because no inputSubtext is set and the final Boolean is false, this shows the helper
        // text without any error state.
        inputAccountBottomSheetContent(
            InputAccountUiModel(
                StringDisplayText("CLABE"),
                mapOf(
                    1 to UserInput(
                        InputType.Clabe,
                        TalaInputModel(
                            inputText = StringDisplayText("002010077777777779"),
                            inputLabel = StringDisplayText("Enter CLABE number"),
                            helperText = StringDisplayText("Make sure this bank account is in your name"),
                            inputHint = StringDisplayText("Enter number")
                        )
                    )
                ),
                StringDisplayText("Continue"),
                false
            ),
            InputAccountUiActions(
                { _, _ -> },
                {},
                {}
            )
        )
    }
}
