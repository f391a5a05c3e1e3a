/*
 * Turns string resources into ordered step lists for the Cebuana, e-wallet, QR and seven eleven
 * instruction screens. Each builder looks up every title and description through the injected
 * Context at call time, numbers the steps from 1 in list order and returns a fresh list, so
 * nothing is cached or shared between calls. Only the Cebuana and e-wallet builders insert caller
 * text into a title, and only the QR builder chooses between two step sets, keyed on the channel
 * string.
 */
package co.fentetia.cashin.presentation.paymentinstructions

import android.content.Context
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrInstructions
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Bound to InstructionDataProvider in the activity scope, which declares its builders.
 */
@ContributesBinding(boundType = InstructionDataProvider::class, scope = ActivityScope::class)
class InstructionProviderImpl
    /**
     * The Context is the only dependency and backs every getString call, so the returned text
     * follows whatever resources that Context resolves against when a builder runs.
     */
    @Inject
    constructor(
        val context: Context,
    ) : InstructionDataProvider {
        /**
         * Cebuana instructions when paying with cebuana
         * @param formText form text shown in the second step title; defaults to the Cebuana form text
         * @return the list of instructions for cebuana payment
         */
        override fun buildCebuanaInstructions(formText: String?): List<InstructionData> {
            // Step numbers are string literals, not derived from list position, so inserting or
            // reordering a step means renumbering by hand; every step this class builds sets
            // useV2Step to false.
            val step1 =
                InstructionData(
                    "1",
                    context.getString(R.string.payment_instructions_ph_cebuana_step_1_title),
                    context.getString(
                        R.string.payment_instructions_ph_cebuana_step_1_description,
                    ),
                    false,
                )

            // Only null falls back to the default Cebuana form text; any non-null value, even a
            // blank one, is inserted as given. For example, formText = null puts the resource text
            // into the step 2 title.
            val cebuanaFormText =
                formText ?: context.getString(R.string.repayment_instruction_ph_cebuana_form_text)
            // cebuanaFormText is passed as the format argument of the step 2 title resource, the
            // only format argument this builder supplies.
            val step2 =
                InstructionData(
                    "2",
                    context.getString(
                        R.string.payment_instructions_ph_cebuana_step_2_title,
                        cebuanaFormText,
                    ),
                    context.getString(
                        R.string.payment_instructions_ph_cebuana_step_2_description,
                    ),
                    false,
                )

            val step3 =
                InstructionData(
                    "3",
                    context.getString(R.string.payment_instructions_ph_cebuana_step_3_title),
                    context.getString(
                        R.string.payment_instructions_ph_cebuana_step_3_description,
                    ),
                    false,
                )
            // List order is display order: three steps, each stepNo matching its 1-based position.
            return listOf(step1, step2, step3)
        }

        /**
         * Ewallet instructions when paying with ewallet
         * @param channel e-wallet channel name shown in the first step title
         * @return the list of instructions for ewallet payment
         */
        override fun buildEWalletInstructions(channel: String): List<InstructionData> {
            // channel is non-null here, so there is no fallback; it is passed as the format
            // argument of the step 1 title.
            val step1 =
                InstructionData(
                    "1",

                    context.getString(
                        R.string.payment_instructions_ph_ewallet_step_1_title,
                        channel,
                    ),
                    context.getString(
                        R.string.payment_instructions_ph_ewallet_step_1_description,
                    ),
                    false,
                )

            val step2 =
                InstructionData(
                    "2",
                    context.getString(R.string.payment_instructions_ph_ewallet_step_2_title),
                    context.getString(
                        R.string.payment_instructions_ph_ewallet_step_2_description,
                    ),
                    false,
                )

            val step3 =
                InstructionData(
                    "3",
                    context.getString(R.string.payment_instructions_ph_ewallet_step_3_title),
                    context.getString(
                        R.string.payment_instructions_ph_ewallet_step_3_description,
                    ),
                    false,
                )
            // Returns three steps in order, with channel appearing only in the first title.
            return listOf(step1, step2, step3)
        }

        /**
         * Instructions when paying with Qr
         * @param channel payment channel; the Migo Banco Industrial channel gets its own steps
         * @return the list of instructions for Qr payment
         */
        override fun buildQrInstructions(channel: String?): List<QrInstructions> {
            // The steps are declared without initializers and assigned inside the branches;
            // Kotlin's definite-assignment rule lets each val be set once per branch. step4 is
            // assigned only in the Migo branch and is never read in the other.
            val step1: QrInstructions
            val step2: QrInstructions
            val step3: QrInstructions
            val step4: QrInstructions

            // Exact, case-sensitive match: only this literal picks the four Migo steps. A null
            // channel, an upper-case variant of the same text, or any other value falls through to
            // the three generic steps.
            return if (channel == "migo_banco_industrial_qr") {
                // QrInstructions take an Int step number, unlike the String stepNo of
                // InstructionData, and carry a single string per step.
                step1 =
                    QrInstructions(
                        1,
                        context.getString(
                            R.string.migo_qr_payment_instructions_how_to_pay_step_one,
                        ),
                    )
                step2 =
                    QrInstructions(
                        2,
                        context.getString(
                            R.string.migo_qr_payment_instructions_how_to_pay_step_two,
                        ),
                    )
                step3 =
                    QrInstructions(
                        3,
                        context.getString(
                            R.string.migo_qr_payment_instructions_how_to_pay_step_three,
                        ),
                    )
                step4 =
                    QrInstructions(
                        4,
                        context.getString(
                            R.string.migo_qr_payment_instructions_how_to_pay_step_four,
                        ),
                    )

                // Migo branch result: four steps numbered 1 to 4.
                listOf(step1, step2, step3, step4)
            } else {
                // The generic branch reads the qr_payment resources without the migo prefix.
                step1 =
                    QrInstructions(
                        1,
                        context.getString(R.string.qr_payment_instructions_how_to_pay_step_one),
                    )
                step2 =
                    QrInstructions(
                        2,
                        context.getString(R.string.qr_payment_instructions_how_to_pay_step_two),
                    )
                step3 =
                    QrInstructions(
                        3,
                        context.getString(R.string.qr_payment_instructions_how_to_pay_step_three),
                    )
                // Generic branch result: three steps, so callers cannot assume a fixed QR step
                // count.
                listOf(step1, step2, step3)
            }
        }

        /**
         * Seven eleven Instructions
         * @return the list of seven eleven instructions
         */
        override fun buildSevenElevenInstructions(): List<InstructionData> {
            // Takes no input: all four steps come from fixed resources with no format arguments.
            val step1 =
                InstructionData(
                    "1",
                    context.getString(R.string.payment_instructions_ph_seven_eleven_step_1_title),
                    context.getString(
                        R.string.payment_instructions_ph_seven_eleven_step_1_description,
                    ),
                    false,
                )

            val step2 =
                InstructionData(
                    "2",
                    context.getString(R.string.payment_instructions_ph_seven_eleven_step_2_title),
                    context.getString(
                        R.string.payment_instructions_ph_seven_eleven_step_2_description,
                    ),
                    false,
                )

            val step3 =
                InstructionData(
                    "3",
                    context.getString(R.string.payment_instructions_ph_seven_eleven_step_3_title),
                    context.getString(
                        R.string.payment_instructions_ph_seven_eleven_step_3_description,
                    ),
                    false,
                )

            val step4 =
                InstructionData(
                    "4",
                    context.getString(R.string.payment_instructions_ph_seven_eleven_step_4_title),
                    context.getString(
                        R.string.payment_instructions_ph_seven_eleven_step_4_description,
                    ),
                    false,
                )
            // Four steps in display order, stepNo 1 to 4 matching position.
            return listOf(step1, step2, step3, step4)
        }
    }
