/*
 * Builds retailer requests, one factory per request kind, and hands each built message to a
 * MessageProcessingBus. Each Client send method wraps its parameters in the matching arguments
 * object and asks its factory for a DomainMessage. It then passes that message to sendMessage,
 * which picks the route. Heartbeats go to the bus's heartbeat path in a newly launched IO
 * coroutine, so the caller does not wait. All other messages go through the bus's suspending send,
 * and raw text from bypassRawMessage goes through the same router.
 */
package pl.jaldevan.client.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pl.jaldevan.client.core.messanger.MessageProcessingBus
import pl.jaldevan.client.sdk.extension.HeartBeatFunctionalityChecker
import pl.jaldevan.retailer.factory.RetailerMessageArguments.AdminRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LoginRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LogoutRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.PaymentRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.StatusRequestMessageArguments
import pl.jaldevan.retailer.message.payment.PaymentType
import pl.jaldevan.retailer.message.request.RetailerAdminRequest
import pl.jaldevan.retailer.message.request.RetailerDiagnosisRequest
import pl.jaldevan.retailer.message.request.RetailerLoginRequest
import pl.jaldevan.retailer.message.request.RetailerLogoutRequest
import pl.jaldevan.retailer.message.request.RetailerPaymentRequest
import pl.jaldevan.retailer.message.request.RetailerReversalRequest
import pl.jaldevan.retailer.message.request.RetailerTransactionStatusRequest
import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.transport.shared.message.BypassDomainMessage
import pl.jaldevan.transport.shared.message.DomainMessage
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory
import pl.jaldevan.util.domain.payment.PaymentAmounts
import pl.jaldevan.util.domain.transactionStatus.MessageReference

/**
 * Abstract, so instances come from subclasses such as SendRequest. Here reversalRequestFactory
 * comes before diagnosisRequestFactory, and a subclass passing arguments by position must follow
 * this order.
 */
internal abstract class AbstractSendRequest(
    private val messageProcessingBus: MessageProcessingBus,
    private val loginRequestFactory: DomainRequestFactory<RetailerLoginRequest, in LoginRequestMessageArguments>,
    private val paymentRequestFactory: DomainRequestFactory<RetailerPaymentRequest, in PaymentRequestMessageArguments>,
    private val logoutRequestFactory: DomainRequestFactory<RetailerLogoutRequest, in LogoutRequestMessageArguments>,
    private val transactionStatusRequestFactory: DomainRequestFactory<RetailerTransactionStatusRequest, in StatusRequestMessageArguments>,
    private val adminRequestFactory: DomainRequestFactory<RetailerAdminRequest, in AdminRequestMessageArguments>,
    private val reversalRequestFactory: DomainRequestFactory<RetailerReversalRequest, in ReversalRequestMessageArguments>,
    private val diagnosisRequestFactory: DomainRequestFactory<RetailerDiagnosisRequest, in DiagnosisRequestMessageArguments>,
) : HeartBeatFunctionalityChecker, Client {

    /**
     * Protected so that subclasses can route their own messages the same way. When the message is
     * a heartbeat, this returns at once, before the bus has sent anything.
     */
    protected suspend fun sendMessage(message: DomainMessage) {
        if (message.isHeartBeat()) {
            // not suspending call
            CoroutineScope(Dispatchers.IO).launch {
                // The heartbeat branch requires the message to be a BypassDomainMessage. Any other
                // type here would throw ClassCastException inside the detached coroutine, not in
                // the caller.
                messageProcessingBus.sendHeartBeat((message as BypassDomainMessage).unknownRawMessage)
            }
        } else {
            // Suspends until the bus's send returns, so any exception from the bus propagates to
            // whoever called the Client method.
            messageProcessingBus.sendMessage(message)
        }
    }

    override suspend fun sendLoginRequest() {
        // LoginRequestMessageArguments is passed as a value itself, with no constructor call, so
        // every login request is built from the same arguments.
        sendMessage(loginRequestFactory.create(LoginRequestMessageArguments))
    }

    override suspend fun sendPaymentRequest(
        saleReferenceId: String,
        transactionID: String,
        paymentAmounts: PaymentAmounts,
        paymentType: PaymentType
    ) {
        sendMessage(
            paymentRequestFactory.create(
                PaymentRequestMessageArguments(saleReferenceId, transactionID, paymentAmounts, paymentType)
            )
        )
    }

    override suspend fun sendLogoutRequest() {
        // Every logout is built with the argument false; no Client method lets the caller choose
        // another value.
        sendMessage(logoutRequestFactory.create(LogoutRequestMessageArguments(false)))
    }

    override suspend fun sendTransactionStatusRequest(messageReference: MessageReference) {
        sendMessage(transactionStatusRequestFactory.create(StatusRequestMessageArguments(messageReference)))
    }

    override suspend fun sendAdminRequest(adminExtension: RetailerAdminExtension) {
        sendMessage(adminRequestFactory.create(AdminRequestMessageArguments(adminExtension)))
    }

    override suspend fun sendTestConnectionRequest(diagnosisRequestArguments: DiagnosisRequestMessageArguments) {
        // The caller's arguments reach the factory as they are, unlike the other methods, which
        // build their arguments object here.
        sendMessage(diagnosisRequestFactory.create(diagnosisRequestArguments))
    }

    override suspend fun sendReversalRequest(
        saleReferenceId: String,
        poiTransactionId: String,
        transactionData: ReversalRequestMessageArguments.TransactionAmountsData,
    ) {
        // Named arguments keep the two String identifiers from being swapped, which the compiler
        // could not catch by type.
        sendMessage(
            reversalRequestFactory.create(
                ReversalRequestMessageArguments(
                    saleReferenceId = saleReferenceId,
                    poiTransactionId = poiTransactionId,
                    transactionAmountsData = transactionData
                )
            )
        )
    }

    /**
     * Sends the raw text unchanged; a heartbeat's text takes the fire-and-forget branch.
     */
    override suspend fun bypassRawMessage(rawMessage: String) {
        // Overrides Client's default body, which would otherwise throw NotImplementedError.
        sendMessage(BypassDomainMessage(rawMessage))
    }
}
