/*
 * The failed-payment case of RetailerPaymentResponse. Every optional part defaults to null, so
 * only the sale data, the POI data and the two error fields must be given. Its nexo response
 * always reports failure and turns the stored error text back into an enum.
 */
package pl.jaldevan.retailer.message.response

import pl.jaldevan.nexo.retailerapi.RTRErrorConditionTypeTransformer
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
 * A payment the terminal refused or did not finish, with its error condition as nexo text.
 */
data class ErrorRetailerPaymentResponse(
    override val saleData: RetailerSaleData,
    override val poiData: RetailerPOIData,
    override val paymentReceipt: List<RetailerPaymentReceipt>? = null,
    override val paymentResult: RetailerPaymentResult? = null,
    override val loyaltyResult: List<RetailerLoyaltyResult>? = null,
    override val customerOrder: List<RetailerCustomerOrder>? = null,
    override val marketpayPaymentExtensions: RetailerMarketpayPaymentExtensions? = null,
    val errorCondition: String?,
    val additionalResponse: String?
) : RetailerPaymentResponse(
    saleData, poiData, paymentReceipt, paymentResult, loyaltyResult, customerOrder, marketpayPaymentExtensions
) {

    /**
     * The result is FAILURE whatever the fields hold. The error text is matched exactly, so "Busy"
     * reads as BUSY, while null or "busy" reads as null. additionalResponse is copied unchanged.
     */
    override fun toRTRResponse(): RTRResponse =
        RTRResponse(
            result = RTRResultType.FAILURE,
            errorCondition = RTRErrorConditionTypeTransformer().read(errorCondition),
            additionalResponse = additionalResponse
        )
}
