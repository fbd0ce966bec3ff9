/*
 * Mirrors one nexo receipt and converts whole receipt lists in both directions between
 * RTRPaymentReceipt and this type. Both conversions copy the three fields unchanged, so a list
 * survives a round trip equal to its source.
 */
package pl.jaldevan.transport.converter.utls

import pl.jaldevan.nexo.retailerapi.RTRPaymentReceipt

/**
 * One receipt the terminal prints or hands on.
 */
data class RetailerPaymentReceipt(
    val documentQualifier: String,
    val requiredSignatureFlag: Boolean?,
    val outputText: String?
) {

    /**
     * Both conversions keep a missing list missing.
     */
    companion object {

        /**
         * An empty list maps to an empty list, and order and duplicates are kept as given.
         */
        fun fromRTRPaymentReceiptList(from: List<RTRPaymentReceipt>?): List<RetailerPaymentReceipt>? =
            from?.map {
                RetailerPaymentReceipt(
                    documentQualifier = it.documentQualifier,
                    requiredSignatureFlag = it.requiredSignatureFlag,
                    outputText = it.outputText
                )
            }

        /**
         * The inverse of fromRTRPaymentReceiptList, with the same field-for-field copy.
         */
        fun toRTRPaymentReceiptList(from: List<RetailerPaymentReceipt>?): List<RTRPaymentReceipt>? =
            from?.map {
                RTRPaymentReceipt(
                    documentQualifier = it.documentQualifier,
                    requiredSignatureFlag = it.requiredSignatureFlag,
                    outputText = it.outputText
                )
            }
    }
}
