/*
 * Turns the receipt data of a payment-credential response into the MX PaymentDetails for a given
 * channel type. map() checks that the type is an Mx channel, takes the receipt data as text and
 * dispatches on the channel to one private parser. Each parser reads that text with a shared Gson
 * into a channel-specific response model, insists on its required fields and builds the domain
 * model. Money values go through toMoneyAmount, and a missing fee becomes zero in MX currency.
 * Field labels for the bank-style channels come from the Context's string resources.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import resources.R

import json.GsonProvider

import android.content.Context

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxBank
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxBankTransfer
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxDirectDebit
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxOxxo
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxPaynet
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsResponseDataMxTransfer
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType.Mx
import co.fentetia.common.payments.domain.model.PaymentChannelType.TalaLoan
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails.Mx.Bank
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails.Mx.BankTransfer
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails.Mx.DirectDebit
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails.Mx.Oxxo
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails.Mx.Transfer

import com.google.gson.Gson

import javax.inject.Inject

/**
 * The Context is used only to read label strings, so it must be able to resolve R.string resources
 * when map() runs.
 */
public class PaymentChannelDetailsMapperMx @Inject constructor(
  private val context: Context,
) : PaymentChannelDetailsMapper {

  /**
   * One Gson instance per mapper, reused by every parser.
   */
  private val gson: Gson = GsonProvider.provideGson()

  override fun map(
    response: PaymentCredentialResponse.PaymentCredentialResponseData,
    type: PaymentChannelType,
  ): PaymentDetails {
    // Non-Mx types fail here with IllegalArgumentException, before any parsing.
    require(type is Mx) { "$type is not supported in MX" }
    // The receipt data is read through toString(), and that text is what each parser feeds to
    // Gson; a null receiptData is rejected with InvalidResponseException on the next line.
    return when (val it = response.receiptData?.toString()) {
      null -> throw InvalidResponseException("ReceiptData is missing in response")
      else -> when (type) {
        is Mx.Bank -> mapBank(it)
        is Mx.BankTransfer -> mapBankTransfer(it)
        is Mx.DirectDebit -> mapDirectDebit(it)
        is Mx.Oxxo -> mapOxxo(it)
        is Mx.Paynet.BodegaAurrera,
        is Mx.Paynet.FarmaciasDelAhorro,
        is Mx.Paynet.GenericStore,
        is Mx.Paynet.SevenEleven,
        -> mapPaynet(it, type)
        is Mx.Transfer -> mapTransfer(it)
        is TalaLoan -> throw InvalidResponseException("Acme loan is not supported repayment option")
      }
    }
  }

  private fun mapBank(content: String): Bank {
    val originModel = gson.fromJson(content, PaymentCredentialsResponseDataMxBank::class.java)
    // Missing required fields throw IllegalArgumentException from requireNotNull rather than
    // InvalidResponseException, so callers see two exception types for bad responses.
    val amountDue = requireNotNull(originModel.amountDue)
    val clabeNumber = requireNotNull(originModel.clabeNumber)
    // Bank and BankTransfer carry the same data and differ only in the recipient and amount label
    // strings.
    return Bank(
      amountDue = amountDue.toMoneyAmount(),
      clabeNumber = clabeNumber,
      beneficiaryFieldLabel = context.getString(R.string.account_holder),
      bankNumberFieldLabel = context.getString(R.string.bank_name_number),
      amountFieldLabel = context.getString(R.string.amount),
      clabeNumberFieldLabel = context.getString(R.string.cabla_number),
    )
  }

  private fun mapBankTransfer(content: String): BankTransfer {
    val originModel =
      gson.fromJson(content, PaymentCredentialsResponseDataMxBankTransfer::class.java)
    val amountDue = requireNotNull(originModel.amountDue)
    val clabeNumber = requireNotNull(originModel.clabeNumber)
    return BankTransfer(
      amountDue = amountDue.toMoneyAmount(),
      clabeNumber = clabeNumber,
      recipientFieldLabel = context.getString(R.string.transfer_from_recipient),
      bankNumberFieldLabel = context.getString(R.string.bank_name_number),
      amountFieldLabel = context.getString(R.string.transfer_amount),
      clabeNumberFieldLabel = context.getString(R.string.cabla_number),
    )
  }

  /**
   * Direct debit has no amount or fee, so unlike the other parsers it converts no money and reads
   * no labels; all three fields are required.
   */
  private fun mapDirectDebit(content: String): DirectDebit {
    val originModel =
      gson.fromJson(content, PaymentCredentialsResponseDataMxDirectDebit::class.java)
    val bankName = requireNotNull(originModel.bankName)
    val clabeNumber = requireNotNull(originModel.clabeNumber)
    val userName = requireNotNull(originModel.userName)
    return DirectDebit(
      bankName = bankName,
      clabeNumber = clabeNumber,
      userName = userName,
    )
  }

  private fun mapOxxo(content: String): Oxxo {
    val originModel = gson.fromJson(content, PaymentCredentialsResponseDataMxOxxo::class.java)
    // Only the fee is optional here: for example, a receipt with amountDue, controlNumber and
    // userName but no feeAmount yields feeAmount = 0.0 in CURRENCY_MX.
    val amountDue = requireNotNull(originModel.amountDue)
    val controlNumber = requireNotNull(originModel.controlNumber)
    val userName = requireNotNull(originModel.userName)
    return Oxxo(
      amountDue = amountDue.toMoneyAmount(),
      feeAmount = originModel.feeAmount?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_MX),
      controlNumber = controlNumber,
      userName = userName,
    )
  }

  /**
   * Serves the four Paynet store types grouped in map(). They share one response model and differ
   * only in which PaymentDetails.Mx.Paynet subtype is built, so a new store must be listed both
   * there and in the when below.
   */
  private fun mapPaynet(content: String, type: Mx.Paynet): PaymentDetails.Mx.Paynet {
    val originModel = gson.fromJson(content, PaymentCredentialsResponseDataMxPaynet::class.java)
    // The fee defaults to zero when absent, while a missing amountDue or referenceNumber throws
    // IllegalArgumentException.
    val feeAmount = originModel.feeAmount?.toMoneyAmount()
      ?: Money.fromMajorUnit(0.0, CURRENCY_MX)
    val amountDue = requireNotNull(originModel.amountDue?.toMoneyAmount())
    val referenceNumber = requireNotNull(originModel.referenceNumber)

    // The type argument picks the output subtype, and the three values are copied unchanged into
    // each.
    return when (type) {
      is Mx.Paynet.SevenEleven -> PaymentDetails.Mx.Paynet.SevenEleven(
        amountDue = amountDue,
        feeAmount = feeAmount,
        referenceNumber = referenceNumber,
      )
      is Mx.Paynet.FarmaciasDelAhorro -> PaymentDetails.Mx.Paynet.FarmaciasDelAhorro(
        amountDue = amountDue,
        feeAmount = feeAmount,
        referenceNumber = referenceNumber,
      )
      is Mx.Paynet.BodegaAurrera -> PaymentDetails.Mx.Paynet.BodegaAurrera(
        amountDue = amountDue,
        feeAmount = feeAmount,
        referenceNumber = referenceNumber,
      )
      is Mx.Paynet.GenericStore -> PaymentDetails.Mx.Paynet.GenericStore(
        amountDue = amountDue,
        feeAmount = feeAmount,
        referenceNumber = referenceNumber,
      )
    }
  }

  private fun mapTransfer(content: String): Transfer {
    val originModel = gson.fromJson(content, PaymentCredentialsResponseDataMxTransfer::class.java)
    // This follows the same pattern as Oxxo: amountDue and clabeNumber are required, and the fee
    // falls back to zero MX currency.
    val amountDue = requireNotNull(originModel.amountDue)
    val clabeNumber = requireNotNull(originModel.clabeNumber)
    return Transfer(
      amountDue = amountDue.toMoneyAmount(),
      feeAmount = originModel.feeAmount?.toMoneyAmount() ?: Money.fromMajorUnit(0.0, CURRENCY_MX),
      clabeNumber = clabeNumber,
    )
  }
}
