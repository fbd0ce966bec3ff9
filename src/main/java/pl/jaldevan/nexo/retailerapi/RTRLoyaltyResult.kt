package pl.jaldevan.nexo.retailerapi

import java.math.BigDecimal

/**
 * The loyalty account a payment was booked to.
 */
data class RTRLoyaltyResult(
    val loyaltyAccountId: String?,
    val currentBalance: BigDecimal?
)
