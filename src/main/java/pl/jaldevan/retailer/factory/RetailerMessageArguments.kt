/*
 * Each subclass carries the per-call values one request factory needs, while the values fixed per
 * setup come from RetailerConfiguration inside the factories. Because the class is sealed, every
 * argument kind is declared here.
 */
package pl.jaldevan.retailer.factory

import java.math.BigDecimal

import pl.jaldevan.retailer.message.payment.PaymentType
import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.transport.shared.message.factory.MessageArguments
import pl.jaldevan.util.domain.payment.PaymentAmounts
import pl.jaldevan.util.domain.transactionStatus.MessageReference

/**
 * The per-call arguments of each retailer request, one subclass per request kind.
 */
sealed class RetailerMessageArguments : MessageArguments {

    /**
     * Login needs no per-call values, so a single object serves every call; LoginRequestFactory
     * reads only the configuration and the clock.
     */
    object LoginRequestMessageArguments : RetailerMessageArguments()

    data class LogoutRequestMessageArguments(
        val maintenanceAllowed: Boolean
    ) : RetailerMessageArguments()

    data class PaymentRequestMessageArguments(
        val saleReferenceId: String,
        val transactionID: String,
        val paymentAmounts: PaymentAmounts,
        val paymentType: PaymentType
    ) : RetailerMessageArguments()

    data class StatusRequestMessageArguments(
        val messageReference: MessageReference
    ) : RetailerMessageArguments()

    data class AdminRequestMessageArguments(
        val adminExtension: RetailerAdminExtension
    ) : RetailerMessageArguments()

    /**
     * acquirerID defaults to null, so a call that sets only hostDiagnosisFlag leaves it out.
     */
    data class DiagnosisRequestMessageArguments(
        val hostDiagnosisFlag: Boolean,
        val acquirerID: String? = null
    ) : RetailerMessageArguments()

    /**
     * reversalReason falls back to "MerchantCancel" when the caller does not give one.
     */
    data class ReversalRequestMessageArguments(
        val saleReferenceId: String,
        val poiTransactionId: String,
        val transactionAmountsData: TransactionAmountsData?,
        val reversalReason: String = "MerchantCancel"
    ) : RetailerMessageArguments() {

        /**
         * Both fields are nullable, so a reversal can name a currency without an amount, or the
         * other way round.
         */
        data class TransactionAmountsData(
            val forecastedAmount: BigDecimal?,
            val currency: String?
        )
    }
}
