/*
 * Drives Client against a local TCP socket that plays the terminal, and checks the JSON of each
 * request it sends. start builds a configuration, starts Koin with it and clientModule, takes the
 * Client, then waits for its connection. Each test sends one request through sent, reads the
 * single line that arrives, and compares fields or whole objects parsed with Gson. stop shuts down
 * Koin and the socket so the next test begins fresh.
 */
package pl.jaldevan.client.core

import java.io.BufferedReader
import java.math.BigDecimal
import java.net.InetAddress
import java.net.ServerSocket

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

import pl.jaldevan.client.sdk.extension.HEART_BEAT_MESSAGE
import pl.jaldevan.retailer.configuration.RetailerConfiguration
import pl.jaldevan.retailer.factory.RetailerMessageArguments.DiagnosisRequestMessageArguments
import pl.jaldevan.retailer.factory.RetailerMessageArguments.ReversalRequestMessageArguments.TransactionAmountsData
import pl.jaldevan.retailer.message.payment.PaymentType
import pl.jaldevan.transport.converter.utls.RetailerAdminExtension
import pl.jaldevan.util.domain.payment.PaymentAmounts
import pl.jaldevan.util.domain.transactionStatus.MessageReference

class ClientTest {

    /**
     * Port 0 picks a free port, and a backlog of one is enough for the single client connection.
     */
    private val terminal = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
    private lateinit var client: Client
    private lateinit var received: BufferedReader

    @Before
    fun start() {
        // The argument order follows from the assertions: "sale-1" appears as the reversal saleID,
        // "poi-1" as the diagnosis poiID and "pl" as the operator language, followed by the host
        // and the socket's port.
        val configuration = RetailerConfiguration("sale-1", "poi-1", "pl", "127.0.0.1", terminal.localPort)
        startKoin { modules(module { single { configuration } }, clientModule) }
        client = GlobalContext.get().get()
        // accept blocks until the client connects, so it comes after the Client is taken from
        // Koin. The 5 s read timeout makes a missing message fail the test instead of hanging it.
        received = terminal.accept().apply { soTimeout = 5000 }.getInputStream().bufferedReader()
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test's startKoin run, since a second start on a live context
        // fails.
        stopKoin()
        terminal.close()
    }

    /**
     * Blocks until the suspend send returns, then reads one line, so each request must arrive as
     * exactly one line.
     */
    private fun sent(send: suspend Client.() -> Unit): String {
        runBlocking { client.send() }
        return received.readLine()
    }

    private fun json(line: String): JsonObject = JsonParser.parseString(line).asJsonObject

    /**
     * Walks every key but the last as a nested object and reads the last as a string, so
     * path("A","b","c") gives A.b.c. A missing key fails with a null pointer.
     */
    private fun JsonObject.path(vararg keys: String): String =
        keys.dropLast(1).fold(this) { json, key -> json.getAsJsonObject(key) }[keys.last()].asString

    @Test
    fun `login carries the configured operator language and a time`() {
        val login = json(sent { sendLoginRequest() })
        assertEquals("pl", login.path("RetailerLoginRequest", "operatorLanguage"))
        assertTrue(login.path("RetailerLoginRequest", "dateTime").isNotEmpty())
    }

    @Test
    fun `payment carries the sale, its amounts and type`() {
        val payment = json(sent { sendPaymentRequest("ref-1", "tx-1", PaymentAmounts("PLN", BigDecimal("12.50")), PaymentType.REFUND) })
        val saleData = arrayOf("RetailerPaymentRequest", "saleData")
        assertEquals("tx-1", payment.path(*saleData, "saleTransactionId", "transactionId"))
        assertEquals(listOf("ref-1", "pl"), listOf(payment.path(*saleData, "saleReferenceId"), payment.path(*saleData, "operatorLanguage")))
        val amounts = arrayOf("RetailerPaymentRequest", "paymentTransaction", "amounts")
        // Amounts keep their scale: BigDecimal("12.50") is sent as "12.50", not "12.5".
        assertEquals(listOf("PLN", "12.50"), listOf(payment.path(*amounts, "retailerCurrency"), payment.path(*amounts, "retailerAmount")))
        assertEquals("REFUND", payment.path("RetailerPaymentRequest", "paymentData", "paymentType"))
    }

    @Test
    fun `logout does not allow maintenance`() {
        // Compares whole objects, so no extra field may appear.
        assertEquals(json("""{"RetailerLogoutRequest":{"maintenanceAllowed":false}}"""), json(sent { sendLogoutRequest() }))
    }

    @Test
    fun `transaction status carries the message reference`() {
        assertEquals(
            json("""{"RetailerTransactionStatusRequest":{"messageReference":{"serviceID":"42","messageCategory":"Payment"}}}"""),
            json(sent { sendTransactionStatusRequest(MessageReference("42", "Payment")) })
        )
    }

    @Test
    fun `admin carries the admin command`() {
        assertEquals(
            json("""{"RetailerAdminRequest":{"adminExtension":{"adminCommand":"PrintLastReceipt"}}}"""),
            json(sent { sendAdminRequest(RetailerAdminExtension("PrintLastReceipt")) })
        )
    }

    @Test
    fun `diagnosis carries the configured POI and the caller's flags`() {
        assertEquals(
            json("""{"RetailerDiagnosisRequest":{"poiID":"poi-1","hostDiagnosisFlag":true,"acquirerID":"acq-1"}}"""),
            json(sent { sendTestConnectionRequest(DiagnosisRequestMessageArguments(true, "acq-1")) })
        )
    }

    @Test
    fun `reversal names the configured sale and the POI transaction it cancels`() {
        val reversal = json(sent { sendReversalRequest("ref-1", "poi-tx", TransactionAmountsData(BigDecimal("5.00"), "EUR")) })
        val original = arrayOf("RetailerReversalRequest", "originalPoiTransaction")
        assertEquals(listOf("sale-1", "poi-tx"), listOf(reversal.path(*original, "saleID"), reversal.path(*original, "poiTransactionID", "transactionId")))
        assertEquals("ref-1", reversal.path("RetailerReversalRequest", "saleData", "saleReferenceId"))
        // Reason, amount and currency sit at the top level of the reversal, and the reason is
        // fixed to MerchantCancel.
        assertEquals(
            listOf("MerchantCancel", "5.00", "EUR"),
            listOf("reversalReason", "retailerAmount", "retailerCurrency").map { reversal.path("RetailerReversalRequest", it) }
        )
    }

    @Test
    fun `a raw message arrives unchanged`() {
        // Compared as raw text rather than parsed JSON, so the string must arrive character for
        // character.
        assertEquals("""{"Custom":"text"}""", sent { bypassRawMessage("""{"Custom":"text"}""") })
    }

    @Test
    fun `a heartbeat sent as a raw message arrives as its raw text`() {
        assertEquals(HEART_BEAT_MESSAGE, sent { bypassRawMessage(HEART_BEAT_MESSAGE) })
    }
}
