/*
 * Groups one request factory for each retailer message kind (login, payment, logout, transaction
 * status, admin, reversal and diagnosis). Each factory is exposed only as a DomainRequestFactory
 * typed to its own request and argument pair. A caller picks the property for the message it needs
 * and calls create with the matching RetailerMessageArguments subtype to get the request object.
 */
package pl.jaldevan.retailer.factory

import pl.jaldevan.retailer.factory.admin.AdminRequestFactory
import pl.jaldevan.retailer.factory.diagnosis.DiagnosisRequestFactory
import pl.jaldevan.retailer.factory.login.LoginRequestFactory
import pl.jaldevan.retailer.factory.logout.LogoutRequestFactory
import pl.jaldevan.retailer.factory.payment.PaymentRequestFactory
import pl.jaldevan.retailer.factory.reversal.ReversalRequestFactory
import pl.jaldevan.retailer.factory.status.TransactionStatusRequestFactory
import pl.jaldevan.retailer.message.request.RetailerAdminRequest
import pl.jaldevan.retailer.message.request.RetailerDiagnosisRequest
import pl.jaldevan.retailer.message.request.RetailerLoginRequest
import pl.jaldevan.retailer.message.request.RetailerLogoutRequest
import pl.jaldevan.retailer.message.request.RetailerPaymentRequest
import pl.jaldevan.retailer.message.request.RetailerReversalRequest
import pl.jaldevan.retailer.message.request.RetailerTransactionStatusRequest
import pl.jaldevan.transport.shared.message.factory.DomainRequestFactory

/**
 * These are plain constructor parameters, not properties, so the concrete factory types are not
 * kept. Each one is stored once, through the interface-typed property of the same name below.
 */
class RetailerMessageFactories(
    loginRequestFactory: LoginRequestFactory,
    paymentRequestFactory: PaymentRequestFactory,
    logoutRequestFactory: LogoutRequestFactory,
    transactionStatusRequestFactory: TransactionStatusRequestFactory,
    adminRequestFactory: AdminRequestFactory,
    diagnosisRequestFactory: DiagnosisRequestFactory,
    reversalRequestFactory: ReversalRequestFactory
) {

    /**
     * Declaring the interface type widens the concrete factory, so callers can only reach create.
     * The generic arguments must match the factory's own supertype declaration, or this assignment
     * does not compile.
     */
    val loginRequestFactory: DomainRequestFactory<RetailerLoginRequest, RetailerMessageArguments.LoginRequestMessageArguments> = loginRequestFactory

    val paymentRequestFactory: DomainRequestFactory<RetailerPaymentRequest, RetailerMessageArguments.PaymentRequestMessageArguments> = paymentRequestFactory

    val logoutRequestFactory: DomainRequestFactory<RetailerLogoutRequest, RetailerMessageArguments.LogoutRequestMessageArguments> = logoutRequestFactory

    val transactionStatusRequestFactory: DomainRequestFactory<RetailerTransactionStatusRequest, RetailerMessageArguments.StatusRequestMessageArguments> = transactionStatusRequestFactory

    val adminRequestFactory: DomainRequestFactory<RetailerAdminRequest, RetailerMessageArguments.AdminRequestMessageArguments> = adminRequestFactory

    val reversalRequestFactory: DomainRequestFactory<RetailerReversalRequest, RetailerMessageArguments.ReversalRequestMessageArguments> = reversalRequestFactory

   /**
    * This is declared last although its parameter comes before reversal. The order does not
    * matter, because each property only copies its own parameter.
    */
   val diagnosisRequestFactory: DomainRequestFactory<RetailerDiagnosisRequest, RetailerMessageArguments.DiagnosisRequestMessageArguments> = diagnosisRequestFactory

}
