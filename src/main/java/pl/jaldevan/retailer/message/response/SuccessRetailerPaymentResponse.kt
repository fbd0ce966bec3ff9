/*
 * Holds a payment the terminal carried out. The constructor passes its seven payment parts up to
 * RetailerPaymentResponse and keeps only the optional additionalResponse text for itself.
 * toRTRResponse then rebuilds the nexo result envelope from that text alone.
 */
package pl.jaldevan.retailer.message.response

import pl.jaldevan.nexo.retailerapi.RTRResponse
import pl.jaldevan.nexo.retailerapi.RTRResultType
import pl.jaldevan.retailer.converter.utils.RetailerCustomerOrder
import pl.jaldevan.retailer.converter.utils.RetailerLoyaltyResult
import pl.jaldevan.retailer.converter.utils.RetailerMarketpayPaymentExtensions
import pl.jaldevan.retailer.converter.utils.RetailerPaymentResult
import pl.jaldevan.transport.converter.utls.RetailerPOIData
import pl.jaldevan.transport.converter.utls.RetailerPaymentReceipt
import pl.jaldevan.transport.converter.utls.RetailerSaleData

/**
 * A payment the terminal carried out; it has no error condition.
 */
data class SuccessRetailerPaymentResponse(
    override val saleData: RetailerSaleData,
    override val poiData: RetailerPOIData,
    override val paymentReceipt: List<RetailerPaymentReceipt>? = null,
    override val paymentResult: RetailerPaymentResult? = null,
    override val loyaltyResult: List<RetailerLoyaltyResult>? = null,
    override val customerOrder: List<RetailerCustomerOrder>? = null,
    override val marketpayPaymentExtensions: RetailerMarketpayPaymentExtensions? = null,
    val additionalResponse: String?
) : RetailerPaymentResponse(
    saleData, poiData, paymentReceipt, paymentResult, loyaltyResult, customerOrder, marketpayPaymentExtensions
) {

    /**
     * Always reports SUCCESS with a null error condition, and only additionalResponse varies. A
     * nexo success carrying "ok" therefore maps back to RTRResponse(SUCCESS, null, "ok"), which
     * keeps the round trip equal to its source.
     */
    override fun toRTRResponse(): RTRResponse =
        RTRResponse(result = RTRResultType.SUCCESS, errorCondition = null, additionalResponse = additionalResponse)
}
