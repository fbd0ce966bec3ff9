package pl.jaldevan.transport.converter.utls

import java.math.BigDecimal

/**
 * The amounts a payment request asks for.
 */
data class RetailerAmountsReq(
    val retailerCurrency: String,
    val retailerAmount: BigDecimal,
    val retailerCashbackAmount: BigDecimal?,
    val retailerTipAmount: BigDecimal?,
    val retailerPaidAmount: BigDecimal?
)
