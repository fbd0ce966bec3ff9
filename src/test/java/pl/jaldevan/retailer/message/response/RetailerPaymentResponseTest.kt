/*
 * Checks the conversion between nexo RTRPaymentResponse and RetailerPaymentResponse in both
 * directions. nexoResponse builds one fully populated nexo payment response around a given result
 * envelope. The success and failure tests convert it to the retailer form, check the subtype
 * chosen and one field held as text, then convert back and expect a value equal to the original.
 * The last test builds a retailer response directly and expects the reverse conversion to refuse
 * an instrument type it cannot map.
 */
package pl.jaldevan.retailer.message.response

import java.math.BigDecimal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import pl.jaldevan.nexo.retailerapi.RTRAcquirerTransactionId
import pl.jaldevan.nexo.retailerapi.RTRAmountsResp
import pl.jaldevan.nexo.retailerapi.RTRCardData
import pl.jaldevan.nexo.retailerapi.RTRCustomerOrder
import pl.jaldevan.nexo.retailerapi.RTREntryModeType
import pl.jaldevan.nexo.retailerapi.RTRErrorConditionType
import pl.jaldevan.nexo.retailerapi.RTRLoyaltyResult
import pl.jaldevan.nexo.retailerapi.RTRMarketpayPaymentExtensions
import pl.jaldevan.nexo.retailerapi.RTRPOIData
import pl.jaldevan.nexo.retailerapi.RTRPaymentAcquirerData
import pl.jaldevan.nexo.retailerapi.RTRPaymentInstrumentData
import pl.jaldevan.nexo.retailerapi.RTRPaymentInstrumentType
import pl.jaldevan.nexo.retailerapi.RTRPaymentReceipt
import pl.jaldevan.nexo.retailerapi.RTRPaymentResponse
import pl.jaldevan.nexo.retailerapi.RTRPaymentResult
import pl.jaldevan.nexo.retailerapi.RTRResponse
import pl.jaldevan.nexo.retailerapi.RTRResultType
import pl.jaldevan.nexo.retailerapi.RTRSaleData
import pl.jaldevan.nexo.retailerapi.RTRSaleTransactionID
import pl.jaldevan.nexo.retailerapi.RTRTokenRequestedType
import pl.jaldevan.retailer.converter.utils.RetailerPaymentInstrumentData
import pl.jaldevan.retailer.converter.utils.RetailerPaymentResult
import pl.jaldevan.retailer.converter.utils.RetailerTransactionId
import pl.jaldevan.transport.converter.utls.RetailerPOIData
import pl.jaldevan.transport.converter.utls.RetailerSaleData

class RetailerPaymentResponseTest {

    /**
     * Every optional part is filled so the round trip covers each part, and only the result
     * envelope differs between tests. The POI data reuses RTRSaleTransactionID as its ID type.
     */
    private fun nexoResponse(response: RTRResponse) = RTRPaymentResponse(
        response = response,
        saleData = RTRSaleData(
            saleTransactionID = RTRSaleTransactionID(transactionId = "sale-tx", timestamp = "2026-12-12T10:00"),
            saleReferenceID = "ref-1",
            tokenRequestedType = RTRTokenRequestedType.CUSTOMER,
            operatorLanguage = "pl",
            operatorID = "op-1"
        ),
        poiData = RTRPOIData(RTRSaleTransactionID(transactionId = "poi-tx", timestamp = "2026-12-12T10:01")),
        paymentReceipt = listOf(RTRPaymentReceipt(documentQualifier = "CustomerReceipt", requiredSignatureFlag = false, outputText = "Paid")),
        paymentResult = RTRPaymentResult(
            paymentInstrumentData = RTRPaymentInstrumentData(
                paymentInstrumentType = RTRPaymentInstrumentType.CARD,
                cardData = RTRCardData(paymentBrand = "VISA", maskedPAN = "4111********1111", entryMode = RTREntryModeType.TAPPED)
            ),
            amountsResp = RTRAmountsResp(authorizedAmount = BigDecimal("12.50"), currency = "PLN"),
            paymentAcquirerData = RTRPaymentAcquirerData(
                merchantId = "merchant-1",
                acquirerPoiId = "acq-poi",
                acquirerTransactionId = RTRAcquirerTransactionId(transactionId = "acq-tx", timestamp = "2026-12-12T10:02"),
                approvalCode = "123456",
                acquirerId = "acq-1"
            ),
            merchantOverrideFlag = false,
            onlineFlag = true
        ),
        loyaltyResult = listOf(RTRLoyaltyResult(loyaltyAccountId = "loyal-1", currentBalance = BigDecimal("40"))),
        customerOrder = listOf(RTRCustomerOrder(customerOrderId = "order-1", currentAmount = BigDecimal("12.50"))),
        marketpayPaymentExtensions = RTRMarketpayPaymentExtensions(transactionReference = "ext-ref", installments = 3)
    )

    @Test
    fun `a success response with every part maps to a success response and back unchanged`() {
        // A SUCCESS result with no error condition selects SuccessRetailerPaymentResponse.
        val nexo = nexoResponse(RTRResponse(result = RTRResultType.SUCCESS, errorCondition = null, additionalResponse = "ok"))

        val response = RetailerPaymentResponse.fromRTRRetailerPaymentResponse(nexo)

        assertTrue(response is SuccessRetailerPaymentResponse)
        // Enums become their nexo text in the retailer form, so TAPPED reads back as "Tapped".
        assertEquals("Tapped", response.paymentResult?.paymentInstrumentData?.cardData?.entryMode)
        // The rebuilt data class must equal the input, which shows that no part is lost or
        // altered, down to the additionalResponse "ok".
        assertEquals(nexo, RetailerPaymentResponse.toRTRRetailerPaymentResponse(response))
    }

    @Test
    fun `a failure response keeps its error condition both ways`() {
        // A FAILURE result with REFUSAL selects ErrorRetailerPaymentResponse.
        val nexo = nexoResponse(RTRResponse(result = RTRResultType.FAILURE, errorCondition = RTRErrorConditionType.REFUSAL, additionalResponse = "declined"))

        val response = RetailerPaymentResponse.fromRTRRetailerPaymentResponse(nexo)

        // The error condition is held as its nexo text, "Refusal", and must become REFUSAL again
        // on the way back.
        assertEquals("Refusal", (response as ErrorRetailerPaymentResponse).errorCondition)
        assertEquals(nexo, RetailerPaymentResponse.toRTRRetailerPaymentResponse(response))
    }

    /**
     * A text instrument type that the reverse conversion cannot map must raise
     * IllegalArgumentException rather than be dropped or defaulted.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `an unknown payment instrument type is refused`() {
        // One transaction ID serves both the sale data and the POI data. Every optional part other
        // than paymentResult is left null or at its default, so the test turns on the instrument
        // type alone.
        val transactionId = RetailerTransactionId(transactionId = "tx", timeStamp = "2026-12-12T10:00")
        RetailerPaymentResponse.toRTRRetailerPaymentResponse(
            SuccessRetailerPaymentResponse(
                saleData = RetailerSaleData(saleTransactionId = transactionId, saleReferenceId = null),
                poiData = RetailerPOIData(poiTransactionId = transactionId),
                paymentResult = RetailerPaymentResult(
                    paymentInstrumentData = RetailerPaymentInstrumentData(paymentInstrumentType = "Voucher", cardData = null),
                    amountsResp = null,
                    paymentAcquirerData = null,
                    merchantOverrideFlag = null,
                    onlineFlag = null
                ),
                additionalResponse = null
            )
        )
    }
}
