/*
 * Holds the Koin definitions that assemble the client from one caller-supplied
 * RetailerConfiguration. A single RetailerMessageFactories instance builds the seven request
 * factories, and seven qualified singletons hand out its fields so that SendRequest can fetch each
 * factory by key. The socket singleton connects to terminalHost and terminalPort, the
 * MessageProcessingBus writes to that socket's output stream, and Client is a SendRequest built
 * from the bus and the seven factories. Koin singles are created on first use, so nothing connects
 * until Client, or something it needs, is first resolved.
 */
package pl.jaldevan.client.core

import java.net.Socket

import org.koin.dsl.module
import org.koin.dsl.onClose

import pl.jaldevan.client.core.messanger.MessageProcessingBus
import pl.jaldevan.protocol.shared.message.factory.FactoryQualifier
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.factory.RetailerMessageArguments.AdminRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LoginRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.LogoutRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.PaymentRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.StatusRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageFactories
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

/**
 * Each qualifier pairs an argument class with the request class it yields. The same value both
 * registers a factory below and fetches it in the Client definition, so the two sides always use
 * one key.
 */
private val loginQualifier = FactoryQualifier(LoginRequestMessageArguments::class, RetailerLoginRequest::class)
private val paymentQualifier = FactoryQualifier(PaymentRequestMessageArguments::class, RetailerPaymentRequest::class)
private val logoutQualifier = FactoryQualifier(LogoutRequestMessageArguments::class, RetailerLogoutRequest::class)
private val statusQualifier = FactoryQualifier(StatusRequestMessageArguments::class, RetailerTransactionStatusRequest::class)
private val adminQualifier = FactoryQualifier(AdminRequestMessageArguments::class, RetailerAdminRequest::class)
private val diagnosisQualifier = FactoryQualifier(DiagnosisRequestMessageArguments::class, RetailerDiagnosisRequest::class)
private val reversalQualifier = FactoryQualifier(ReversalRequestMessageArguments::class, RetailerReversalRequest::class)

/**
 * Starts the library: the caller's module gives a RetailerConfiguration, and this one builds the
 * factories, binds each under its FactoryQualifier, opens the socket to the configured terminal
 * (closed when Koin stops) and provides Client.
 */
val clientModule = module {
    // One container holds all seven factories. The qualified singles below only return its fields,
    // so each factory is built once and shared.
    single {
        val configuration = get<RetailerConfiguration>()
        // Four factories take the configuration (login, payment, diagnosis and reversal); logout,
        // status and admin take none.
        RetailerMessageFactories(
            loginRequestFactory = LoginRequestFactory(configuration),
            paymentRequestFactory = PaymentRequestFactory(configuration),
            logoutRequestFactory = LogoutRequestFactory(),
            transactionStatusRequestFactory = TransactionStatusRequestFactory(),
            adminRequestFactory = AdminRequestFactory(),
            diagnosisRequestFactory = DiagnosisRequestFactory(configuration),
            reversalRequestFactory = ReversalRequestFactory(configuration)
        )
    }
    // The factory is bound under its qualifier, so only a lookup with that same qualifier, as in
    // the Client definition, finds it.
    single(loginQualifier) { get<RetailerMessageFactories>().loginRequestFactory }
    single(paymentQualifier) { get<RetailerMessageFactories>().paymentRequestFactory }
    single(logoutQualifier) { get<RetailerMessageFactories>().logoutRequestFactory }
    single(statusQualifier) { get<RetailerMessageFactories>().transactionStatusRequestFactory }
    single(adminQualifier) { get<RetailerMessageFactories>().adminRequestFactory }
    single(diagnosisQualifier) { get<RetailerMessageFactories>().diagnosisRequestFactory }
    single(reversalQualifier) { get<RetailerMessageFactories>().reversalRequestFactory }
    // Socket(host, port) connects while this single is being created, so a terminal that is not
    // listening makes resolving it, and therefore Client, throw. onClose closes the socket when
    // Koin stops, and the ?. guards a null instance.
    single { get<RetailerConfiguration>().let { Socket(it.terminalHost, it.terminalPort) } } onClose { it?.close() }
    // The bus gets only the output stream; nothing in this module reads the socket's input.
    single { MessageProcessingBus(get<Socket>().getOutputStream()) }
    // Client is bound to SendRequest, whose parts all come from the singles above: the bus
    // unqualified, and each factory through its qualifier.
    single<Client> {
        SendRequest(
            messageProcessingBus = get(),
            loginRequestFactory = get(loginQualifier),
            paymentRequestFactory = get(paymentQualifier),
            logoutRequestFactory = get(logoutQualifier),
            transactionStatusRequestFactory = get(statusQualifier),
            adminRequestFactory = get(adminQualifier),
            diagnosisRequestFactory = get(diagnosisQualifier),
            reversalRequestFactory = get(reversalQualifier)
        )
    }
}
