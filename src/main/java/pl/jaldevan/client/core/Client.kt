package pl.jaldevan.client.core

import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments
import pl.jaldevan.retailer.message.payment.PaymentType
import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.util.domain.payment.PaymentAmounts
import pl.jaldevan.util.domain.transactionStatus.MessageReference

/**
 * Client is an interface implemented by SendRequest. It has methods emulating messages
 * send with Client.
 */
interface Client {
    /**
     * Send login request to the server.
     */
    suspend fun sendLoginRequest()

    /**
     * Send payment request.
     *
     * @param saleReferenceId sale reference
     * @param transactionID sale transaction identifier
     * @param paymentAmounts payment amounts
     * @param paymentType payment type
     */
    suspend fun sendPaymentRequest(
        saleReferenceId: String,
        transactionID: String,
        paymentAmounts: PaymentAmounts,
        paymentType: PaymentType
        )

    /**
     * Send logout request to the server.
     */
    suspend fun sendLogoutRequest()

    /**
     * Send a transaction status request for the message identified by messageReference.
     */
    suspend fun sendTransactionStatusRequest(messageReference: MessageReference)

    /**
     * Send an admin request carrying the given extension.
     */
    suspend fun sendAdminRequest(adminExtension: RetailerAdminExtension)

    /**
     * Send a diagnosis request built from the caller's arguments, used to test the connection.
     */
    suspend fun sendTestConnectionRequest(diagnosisRequestArguments: DiagnosisRequestMessageArguments)

    /**
     * Send a reversal request for the transaction identified by poiTransactionId, with the amounts
     * given in transactionData.
     */
    suspend fun sendReversalRequest(
        saleReferenceId: String,
        poiTransactionId: String,
        transactionData: ReversalRequestMessageArguments.TransactionAmountsData,
    )

    /**
     * Default implementation: any implementer that does not override this always throws
     * NotImplementedError.
     */
    @Throws(NotImplementedError::class)
    suspend fun bypassRawMessage(rawMessage: String) {
        throw NotImplementedError()
    }
}
