package pl.jaldevan.util.domain.payment

import java.math.BigDecimal

/**
 * The amounts of one payment, in one currency.
 */
data class PaymentAmounts(
    val currency: String,
    val amount: BigDecimal,
    val cashbackAmount: BigDecimal? = null,
    val tipAmount: BigDecimal? = null,
    val paidAmount: BigDecimal? = null
)
