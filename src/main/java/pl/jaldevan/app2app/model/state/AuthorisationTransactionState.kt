/*
 * Parcelable authorisation state that fixes mode 2 and requires a non-null amount and language.
 */
package pl.jaldevan.app2app.model.state

import kotlinx.parcelize.Parcelize

@Parcelize
class AuthorisationTransactionState(
    override val amount: String,
    override val language: String
) : IPCTransactionState(
    mode = 2,
    amount = amount,
    language = language)
