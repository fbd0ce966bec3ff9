/*
 * Parcelable payment state that fixes mode 1 and requires a non-null amount and language.
 */
package pl.jaldevan.app2app.model.state

import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentTransactionState(
    override val amount: String,
    override val language: String
) : IPCTransactionState(
    mode = 1,
    amount = amount,
    language = language)
