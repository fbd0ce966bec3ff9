/*
 * Mirrors RTRLoyaltyResult field for field. The companion maps whole lists each way, element by
 * element, keeping their order; an empty list gives an empty list.
 */
package pl.jaldevan.retailer.converter.utils

import java.math.BigDecimal

import pl.jaldevan.nexo.retailerapi.RTRLoyaltyResult

/**
 * The loyalty account a payment was booked to.
 */
data class RetailerLoyaltyResult(
    val loyaltyAccountId: String?,
    val currentBalance: BigDecimal?
) {

    companion object {

        /**
         * Account IDs and balances are copied unchanged, nulls included.
         */
        fun fromRTRLoyaltyResultList(from: List<RTRLoyaltyResult>): List<RetailerLoyaltyResult> =
            from.map { RetailerLoyaltyResult(loyaltyAccountId = it.loyaltyAccountId, currentBalance = it.currentBalance) }

        fun toRTRLoyaltyResultList(from: List<RetailerLoyaltyResult>): List<RTRLoyaltyResult> =
            from.map { RTRLoyaltyResult(loyaltyAccountId = it.loyaltyAccountId, currentBalance = it.currentBalance) }
    }
}
