/*
 * Turns a nexo RTRPaymentResult into the retailer form. The nexo enums become their text, and each
 * nested nexo part becomes one of the retailer data classes declared below. Only the
 * nexo-to-retailer direction is written here. Every optional part is mapped through ?.let, so a
 * null part stays null and never becomes an empty object.
 */
package pl.jaldevan.retailer.converter.utils

import java.math.BigDecimal

import pl.jaldevan.nexo.retailerapi.RTREntryModeTransformer
import pl.jaldevan.nexo.retailerapi.RTRPaymentInstrumentTypeTransformer
import pl.jaldevan.nexo.retailerapi.RTRPaymentResult

/**
 * What the payment did, with the nexo enums held as their text.
 */
data class RetailerPaymentResult(
    val paymentInstrumentData: RetailerPaymentInstrumentData?,
    val amountsResp: RetailerAmountsResp?,
    val paymentAcquirerData: RetailerPaymentAcquirerData?,
    val merchantOverrideFlag: Boolean?,
    val onlineFlag: Boolean?
) {

    companion object {

        /**
         * Example: a card read contactless gives paymentInstrumentType "Card" and entryMode
         * "Contactless". The instrument type is non-null in the nexo class, so write never returns
         * "" for it. The entry mode is guarded by ?.let, so a missing mode stays null and does not
         * become the transformer's "".
         */
        fun fromRTRPaymentResult(from: RTRPaymentResult): RetailerPaymentResult =
            RetailerPaymentResult(
                paymentInstrumentData = from.paymentInstrumentData?.let { paymentInstrumentData ->
                    RetailerPaymentInstrumentData(
                        paymentInstrumentType = RTRPaymentInstrumentTypeTransformer()
                            .write(paymentInstrumentData.paymentInstrumentType),
                        cardData = paymentInstrumentData.cardData?.let { cardData ->
                            RetailerCardData(
                                paymentBrand = cardData.paymentBrand,
                                maskedPAN = cardData.maskedPAN,
                                entryMode = cardData.entryMode?.let { RTREntryModeTransformer().write(it) }
                            )
                        }
                    )
                },
                amountsResp = from.amountsResp?.let {
                    // The amount passes through untouched, scale included, together with its
                    // currency text.
                    RetailerAmountsResp(authorizedAmount = it.authorizedAmount, currency = it.currency)
                },
                paymentAcquirerData = from.paymentAcquirerData?.let { paymentAcquirerData ->
                    RetailerPaymentAcquirerData(
                        merchantId = paymentAcquirerData.merchantId,
                        acquirerPoiId = paymentAcquirerData.acquirerPoiId,
                        acquirerTransactionId = paymentAcquirerData.acquirerTransactionId?.let {
                            // The nexo field timestamp lands in timeStamp; the two names differ
                            // only by case.
                            RetailerTransactionId(transactionId = it.transactionId, timeStamp = it.timestamp)
                        },
                        approvalCode = paymentAcquirerData.approvalCode,
                        acquirerId = paymentAcquirerData.acquirerId
                    )
                },
                merchantOverrideFlag = from.merchantOverrideFlag,
                onlineFlag = from.onlineFlag
            )
    }
}

/**
 * The instrument a payment was made with.
 */
data class RetailerPaymentInstrumentData(
    val paymentInstrumentType: String,
    val cardData: RetailerCardData?
)

/**
 * The card a payment was made with.
 */
data class RetailerCardData(
    val paymentBrand: String?,
    val maskedPAN: String?,
    val entryMode: String?
)

/**
 * The amount the payment authorised.
 */
data class RetailerAmountsResp(
    val authorizedAmount: BigDecimal?,
    val currency: String?
)

/**
 * The acquirer that processed a payment.
 */
data class RetailerPaymentAcquirerData(
    val merchantId: String?,
    val acquirerPoiId: String?,
    val acquirerTransactionId: RetailerTransactionId?,
    val approvalCode: String?,
    val acquirerId: String?
)
