/*
 * The concrete Client implementation in this package. It only forwards its bus and seven request
 * factories to AbstractSendRequest, which stores them and does all message building and routing.
 * The class adds no state and no behaviour of its own.
 */
package pl.jaldevan.client.core

import pl.jaldevan.client.core.messanger.MessageProcessingBus
import pl.jaldevan.retailer.factory.RetailerMessageArguments.AdminRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LoginRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LogoutRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.PaymentRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.StatusRequestMessageArguments
import pl.jaldevan.retailer.message.request.RetailerAdminRequest
import pl.jaldevan.retailer.message.request.RetailerDiagnosisRequest
import pl.jaldevan.retailer.message.request.RetailerLoginRequest
import pl.jaldevan.retailer.message.request.RetailerLogoutRequest
import pl.jaldevan.retailer.message.request.RetailerPaymentRequest
import pl.jaldevan.retailer.message.request.RetailerReversalRequest
import pl.jaldevan.retailer.message.request.RetailerTransactionStatusRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * This constructor takes diagnosisRequestFactory before reversalRequestFactory, but the superclass
 * call passes them the other way round to match AbstractSendRequest's order. Each factory has a
 * distinct generic type, so passing the two in the wrong position fails to compile rather than
 * sending diagnosis arguments to the reversal factory.
 */
internal class SendRequest(
    messageProcessingBus: MessageProcessingBus,
    loginRequestFactory: DomainRequestFactory<RetailerLoginRequest, in LoginRequestMessageArguments>,
    paymentRequestFactory: DomainRequestFactory<RetailerPaymentRequest, in PaymentRequestMessageArguments>,
    logoutRequestFactory: DomainRequestFactory<RetailerLogoutRequest, in LogoutRequestMessageArguments>,
    transactionStatusRequestFactory: DomainRequestFactory<RetailerTransactionStatusRequest, in StatusRequestMessageArguments>,
    adminRequestFactory: DomainRequestFactory<RetailerAdminRequest, in AdminRequestMessageArguments>,
    diagnosisRequestFactory: DomainRequestFactory<RetailerDiagnosisRequest, in DiagnosisRequestMessageArguments>,
    reversalRequestFactory: DomainRequestFactory<RetailerReversalRequest, in ReversalRequestMessageArguments>,
) : AbstractSendRequest(
    messageProcessingBus,
    loginRequestFactory,
    paymentRequestFactory,
    logoutRequestFactory,
    transactionStatusRequestFactory,
    adminRequestFactory,
    reversalRequestFactory,
    diagnosisRequestFactory,
)
