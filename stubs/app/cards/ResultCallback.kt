// Stands in for androidx activity's ActivityResultCallback under the invented name app.cards.ResultCallback:
// forwards the result to [listener].
package app.cards

import app.bankaccount.BankAccountResult

class ResultCallback(private val listener: (BankAccountResult) -> Unit, @JvmField val kind: Int) : (BankAccountResult) -> Unit {
    override fun invoke(result: BankAccountResult) = listener(result)
}
