package pl.jaldevan.nexo.retailerapi

import java.math.BigDecimal

/**
 * The amount the payment authorised.
 */
data class RTRAmountsResp(
    val authorizedAmount: BigDecimal?,
    val currency: String?
)
