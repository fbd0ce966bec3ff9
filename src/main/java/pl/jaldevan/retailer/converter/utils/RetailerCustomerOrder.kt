/*
 * Mirrors RTRCustomerOrder field for field. The companion copies whole lists in either direction,
 * keeping their order and length, so an empty list maps to an empty list.
 */
package pl.jaldevan.retailer.converter.utils

import java.math.BigDecimal

import pl.jaldevan.nexo.retailerapi.RTRCustomerOrder

/**
 * A customer order a payment belongs to.
 */
data class RetailerCustomerOrder(
    val customerOrderId: String?,
    val currentAmount: BigDecimal?
) {

    companion object {

        /**
         * Values are handed over as they are, so a null ID or amount stays null.
         */
        fun fromRTRCustomerOrderList(from: List<RTRCustomerOrder>): List<RetailerCustomerOrder> =
            from.map { RetailerCustomerOrder(customerOrderId = it.customerOrderId, currentAmount = it.currentAmount) }

        fun toRTRCustomerOrderList(from: List<RetailerCustomerOrder>): List<RTRCustomerOrder> =
            from.map { RTRCustomerOrder(customerOrderId = it.customerOrderId, currentAmount = it.currentAmount) }
    }
}
