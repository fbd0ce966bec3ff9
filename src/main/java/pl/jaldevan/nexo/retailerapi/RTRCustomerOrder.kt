package pl.jaldevan.nexo.retailerapi

import java.math.BigDecimal

/**
 * A customer order a payment belongs to.
 */
data class RTRCustomerOrder(
    val customerOrderId: String?,
    val currentAmount: BigDecimal?
)
