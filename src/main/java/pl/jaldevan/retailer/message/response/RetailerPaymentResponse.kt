/*
 * Converts payment responses between the nexo retailer API model (RTR types) and the retailer-side
 * DTO hierarchy, in both directions. The sealed base class holds the fields common to both
 * outcomes, and its companion decides which subclass to build from the nexo result type. Going
 * outward, each nested nexo object is rebuilt field by field, often through transformers that turn
 * enum values into strings or strings back into enum values. Optional sections are converted only
 * when present and otherwise stay null.
 */
package pl.jaldevan.retailer.message.response

import pl.jaldevan.nexo.retailerapi.RTRAcquirerTransactionId
import pl.jaldevan.nexo.retailerapi.RTRAmountsResp
import pl.jaldevan.nexo.retailerapi.RTRCardData
import pl.jaldevan.nexo.retailerapi.RTREntryModeTransformer
import pl.jaldevan.nexo.retailerapi.RTRErrorConditionTypeTransformer
import pl.jaldevan.nexo.retailerapi.RTRPOIData
import pl.jaldevan.nexo.retailerapi.RTRPaymentAcquirerData
import pl.jaldevan.nexo.retailerapi.RTRPaymentInstrumentData
import pl.jaldevan.nexo.retailerapi.RTRPaymentInstrumentTypeTransformer
import pl.jaldevan.nexo.retailerapi.RTRPaymentResponse
import pl.jaldevan.nexo.retailerapi.RTRPaymentResult
import pl.jaldevan.nexo.retailerapi.RTRResultType
import pl.jaldevan.nexo.retailerapi.RTRSaleData
import pl.jaldevan.nexo.retailerapi.RTRSaleTransactionID
import pl.jaldevan.nexo.retailerapi.RTRTokenRequestedTypeTransformer
import pl.jaldevan.retailer.converter.utils.RetailerCustomerOrder
import pl.jaldevan.retailer.converter.utils.RetailerLoyaltyResult
import pl.jaldevan.retailer.converter.utils.RetailerMarketpayPaymentExtensions
import pl.jaldevan.retailer.converter.utils.RetailerPaymentResult
import pl.jaldevan.transport.converter.utls.RetailerPOIData
import pl.jaldevan.transport.converter.utls.RetailerPaymentReceipt
import pl.jaldevan.transport.converter.utls.RetailerSaleData

/**
 * DTO for Payment Response
 */
sealed class RetailerPaymentResponse(
    open val saleData: RetailerSaleData,
    open val poiData: RetailerPOIData,
    open val paymentReceipt: List<RetailerPaymentReceipt>? = null,
    open val paymentResult: RetailerPaymentResult? = null,
    open val loyaltyResult: List<RetailerLoyaltyResult>? = null,
    open val customerOrder: List<RetailerCustomerOrder>? = null,
    open val marketpayPaymentExtensions: RetailerMarketpayPaymentExtensions? = null
) : RetailerResponse {

    /**
     * Holds the two conversion entry points. The first builds a success or error DTO from a nexo
     * response. The second flattens either subclass back into one RTRPaymentResponse.
     */
    companion object {

        /**
         * Maps a nexo payment response to a success response when its result is SUCCESS,
         * otherwise to an error response.
         */
        fun fromRTRRetailerPaymentResponse(from: RTRPaymentResponse): RetailerPaymentResponse {
            // Only RTRResultType.SUCCESS produces a success object. Any other result type,
            // whatever its value, falls into the else branch and becomes an
            // ErrorRetailerPaymentResponse.
            return when (from.response.result) {
                // The success branch copies additionalResponse but carries no errorCondition. Sale
                // data, POI data and the receipt list are always passed to their converters, while
                // the nullable sections go through ?.let.
                RTRResultType.SUCCESS -> SuccessRetailerPaymentResponse(
                    saleData = RetailerSaleData.fromRTRSaleData(from.saleData),
                    poiData = RetailerPOIData.fromRTRPOIData(from.poiData),
                    paymentReceipt = RetailerPaymentReceipt.fromRTRPaymentReceiptList(from.paymentReceipt),
                    paymentResult = from.paymentResult?.let { RetailerPaymentResult.fromRTRPaymentResult(it) },
                    loyaltyResult = from.loyaltyResult?.let { RetailerLoyaltyResult.fromRTRLoyaltyResultList(it) },
                    customerOrder = from.customerOrder?.let { RetailerCustomerOrder.fromRTRCustomerOrderList(it)},
                    marketpayPaymentExtensions = from.marketpayPaymentExtensions?.let {
                        // The extensions are converted only when the nexo response carries them; a
                        // null section stays null instead of becoming an empty object.
                        RetailerMarketpayPaymentExtensions.fromMarketpayPaymentExtensions(it)
                    },
                    additionalResponse = from.response.additionalResponse
                )
                else -> ErrorRetailerPaymentResponse(
                    saleData = RetailerSaleData.fromRTRSaleData(from.saleData),
                    poiData = RetailerPOIData.fromRTRPOIData(from.poiData),
                    paymentReceipt = RetailerPaymentReceipt.fromRTRPaymentReceiptList(from.paymentReceipt),
                    paymentResult = from.paymentResult?.let { RetailerPaymentResult.fromRTRPaymentResult(it) },
                    loyaltyResult = from.loyaltyResult?.let { RetailerLoyaltyResult.fromRTRLoyaltyResultList(it) },
                    customerOrder = from.customerOrder?.let { RetailerCustomerOrder.fromRTRCustomerOrderList(it) },
                    marketpayPaymentExtensions = from.marketpayPaymentExtensions?.let {
                        // The fields match the success branch. The error condition is written to a
                        // string by the transformer, and an empty result is stored as null, so an
                        // empty string never reaches the DTO.
                        RetailerMarketpayPaymentExtensions.fromMarketpayPaymentExtensions(it)
                    },
                    errorCondition = RTRErrorConditionTypeTransformer().write(from.response.errorCondition)
                        .ifEmpty { null },
                    additionalResponse = from.response.additionalResponse
                )
            }
        }

        /**
         * Maps a payment response back to its nexo form.
         *
         * @throws IllegalArgumentException when the payment instrument type is not a known RTRPaymentInstrumentType
         */
        @Throws(IllegalArgumentException::class)
        fun toRTRRetailerPaymentResponse(from: RetailerPaymentResponse): RTRPaymentResponse {
            // Builds the nexo object from whichever subclass is given, so success and error both
            // end up in the same shape. The response part comes from the instance's own
            // toRTRResponse. Field names are renamed on the way: saleTransactionId becomes
            // saleTransactionID, and timeStamp becomes timestamp. POI and sale transaction IDs
            // both use RTRSaleTransactionID. Card data is always built when instrument data
            // exists, even if cardData is null; brand, PAN and entry mode are then read from null.
            return RTRPaymentResponse(
                response = from.toRTRResponse(),
                saleData = RTRSaleData(
                    saleTransactionID = RTRSaleTransactionID(
                        transactionId = from.saleData.saleTransactionId.transactionId,
                        timestamp = from.saleData.saleTransactionId.timeStamp
                    ),
                    saleReferenceID = from.saleData.saleReferenceId,
                    tokenRequestedType = RTRTokenRequestedTypeTransformer().read(from.saleData.tokenRequestedType),
                    operatorLanguage = from.saleData.operatorLanguage,
                    operatorID = from.saleData.operatorId
                ),
                poiData = RTRPOIData(
                    poiTransactionId = RTRSaleTransactionID(
                        transactionId = from.poiData.poiTransactionId.transactionId,
                        timestamp = from.poiData.poiTransactionId.timeStamp
                    )
                ),
                paymentReceipt = RetailerPaymentReceipt.toRTRPaymentReceiptList(from.paymentReceipt),
                paymentResult = from.paymentResult?.let { paymentResult ->
                    RTRPaymentResult(
                        paymentInstrumentData = paymentResult.paymentInstrumentData?.let { paymentInstrumentData ->
                            RTRPaymentInstrumentData(
                                paymentInstrumentType = RTRPaymentInstrumentTypeTransformer()
                                    .let { transformer ->
                                        val value = transformer.read(paymentInstrumentData.paymentInstrumentType)
                                        // This is where the declared IllegalArgumentException
                                        // comes from. If the transformer cannot map the stored
                                        // instrument type string back to an enum value, it returns
                                        // null, and require throws with this message. The rest of
                                        // the conversion is then abandoned.
                                        require(value != null) {
                                            "paymentInstrumentType must be a value from RTRPaymentInstrumentType"
                                        }
                                        // After the require, value is smart-cast to non-null, so
                                        // the constructor receives a non-null type.
                                        value
                                    },
                                cardData = RTRCardData(
                                    paymentBrand = paymentInstrumentData.cardData?.paymentBrand,
                                    maskedPAN = paymentInstrumentData.cardData?.maskedPAN,
                                    entryMode = RTREntryModeTransformer()
                                        .read(paymentInstrumentData.cardData?.entryMode)
                                )
                            )
                        },
                        amountsResp = paymentResult.amountsResp?.let { result ->
                            RTRAmountsResp(
                                authorizedAmount = result.authorizedAmount,
                                currency = result.currency
                            )
                        },
                        paymentAcquirerData = paymentResult.paymentAcquirerData?.let { paymentAcquirerData ->
                            RTRPaymentAcquirerData(
                                merchantId = paymentAcquirerData.merchantId,
                                acquirerPoiId = paymentAcquirerData.acquirerPoiId,
                                acquirerTransactionId = paymentAcquirerData.acquirerTransactionId?.let {
                                    // The arguments are positional: the transaction ID first, then
                                    // the timestamp. Reordering the constructor parameters would
                                    // silently swap them.
                                    RTRAcquirerTransactionId(it.transactionId, it.timeStamp)
                                },
                                approvalCode = paymentAcquirerData.approvalCode,
                                acquirerId = paymentAcquirerData.acquirerId
                            )
                        },
                        merchantOverrideFlag = paymentResult.merchantOverrideFlag,
                        onlineFlag = paymentResult.onlineFlag
                    )
                },
                loyaltyResult = from.loyaltyResult?.let {
                    // Loyalty results and customer orders follow the same pattern. A null list
                    // stays null, and a non-null list is passed whole to its converter.
                    RetailerLoyaltyResult.toRTRLoyaltyResultList(it)
                },
                customerOrder = from.customerOrder?.let { customerOrder ->
                    RetailerCustomerOrder.toRTRCustomerOrderList(customerOrder)
                },
                marketpayPaymentExtensions = from.marketpayPaymentExtensions?.toMarketpayPaymentExtensions()
            )
        }
    }
}
