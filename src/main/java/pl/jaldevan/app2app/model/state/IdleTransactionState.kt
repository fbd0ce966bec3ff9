/*
 * Parcelable idle state: mode 0 with amount, language and message all null.
 */
package pl.jaldevan.app2app.model.state

import kotlinx.parcelize.Parcelize

@Parcelize
class IdleTransactionState : IPCTransactionState(
    mode = 0)
