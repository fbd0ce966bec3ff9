package pl.jaldevan.retailer.message.response

import pl.jaldevan.nexo.retailerapi.RTRResponse

/**
 * A response that can give back its nexo result, error condition and additional response.
 */
interface RetailerResponse {
    /**
     * Payment responses pick success or failure by subclass here, not from a stored result field.
     */
    fun toRTRResponse(): RTRResponse
}
