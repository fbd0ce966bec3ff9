/*
 * Runs the library end to end: it starts a local terminal, registers a configuration that points
 * at that terminal's port, and builds the Client through Koin. It then sends every kind of request
 * over one socket and shuts the container down. Last, it maps a hand-built nexo payment response
 * to the retailer form and back. Koin has to start before the Client lookup and stop before the
 * terminal is joined, because the socket is a singleton held by the Koin container.
 */
package pl.jaldevan.example

import java.math.BigDecimal

import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

import pl.jaldevan.client.core.Client
import pl.jaldevan.client.core.clientModule
import pl.jaldevan.nexo.retailerapi.RTRPOIData
import pl.jaldevan.nexo.retailerapi.RTRPaymentResponse
import pl.jaldevan.nexo.retailerapi.RTRResponse
import pl.jaldevan.nexo.retailerapi.RTRResultType
import pl.jaldevan.nexo.retailerapi.RTRSaleData
import pl.jaldevan.nexo.retailerapi.RTRSaleTransactionID
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments.TransactionAmountsData
import pl.jaldevan.retailer.message.payment.PaymentType
import pl.jaldevan.retailer.message.response.RetailerPaymentResponse
import pl.jaldevan.stubs.StandInTerminal
import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.util.domain.payment.PaymentAmounts
import pl.jaldevan.util.domain.transactionStatus.MessageReference

/**
 * Sends each request to the stand-in terminal, then maps one nexo payment response both ways.
 */
fun main() {
    // apply returns the terminal itself, so start() has already run by the time its port is read
    // on the next line.
    val terminal = StandInTerminal().apply { start() }
    // The arguments follow RetailerConfiguration's order: sale ID, POI ID and operator language,
    // then the host and port the socket connects to.
    val configuration = RetailerConfiguration("sale-1", "poi-1", "en", "127.0.0.1", terminal.port)
    // The inline module supplies the RetailerConfiguration that clientModule's definitions fetch
    // with get(). Without it, resolving any of those definitions fails.
    startKoin { modules(module { single { configuration } }, clientModule) }
    // Resolving Client builds everything it depends on: the factories, the bus and the socket,
    // which connects here. The terminal must already be listening at this point.
    val client = GlobalContext.get().get<Client>()
    // runBlocking keeps the main thread here until every suspending send below has returned, so
    // stopKoin cannot close the socket in the middle of a write.
    runBlocking {
        // The sends run one after another in this order; login opens the session and logout closes
        // it, with the other requests in between.
        client.sendLoginRequest()
        // The amount is built from a string, so the BigDecimal holds exactly 12.50 with scale 2.
        client.sendPaymentRequest("ref-1", "tx-1", PaymentAmounts("EUR", BigDecimal("12.50")), PaymentType.NORMAL)
        // Refers to the payment sent just above by its transaction ID "tx-1".
        client.sendTransactionStatusRequest(MessageReference("tx-1", "Payment"))
        client.sendAdminRequest(RetailerAdminExtension("PrintLastReceipt"))
        client.sendTestConnectionRequest(DiagnosisRequestMessageArguments(hostDiagnosisFlag = true))
        // TransactionAmountsData takes the amount first and the currency second, the reverse of
        // PaymentAmounts' order on the payment line.
        client.sendReversalRequest("ref-1", "poi-tx-1", TransactionAmountsData(BigDecimal("12.50"), "EUR"))
        client.bypassRawMessage("""{"Custom":"raw text"}""")
        client.sendLogoutRequest()
    }
    // Stopping Koin closes the socket, so the terminal prints every line before it ends.
    stopKoin()
    terminal.join()

    // Builds a successful nexo payment response by hand, with every optional part left null.
    val nexo = RTRPaymentResponse(
        response = RTRResponse(result = RTRResultType.SUCCESS, errorCondition = null, additionalResponse = null),
        saleData = RTRSaleData(RTRSaleTransactionID("tx-1", "2026-12-12T10:00"), "ref-1", null, "en", null),
        poiData = RTRPOIData(RTRSaleTransactionID("poi-tx-1", "2026-12-12T10:00:05")),
        paymentReceipt = null,
        paymentResult = null,
        loyaltyResult = null,
        customerOrder = null,
        marketpayPaymentExtensions = null
    )
    val response = RetailerPaymentResponse.fromRTRRetailerPaymentResponse(nexo)
    println("payment response from nexo: $response")
    // Converting the mapped value back makes the two printed lines comparable side by side.
    println("payment response to nexo:   ${RetailerPaymentResponse.toRTRRetailerPaymentResponse(response)}")
}
