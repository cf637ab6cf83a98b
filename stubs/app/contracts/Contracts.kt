// Stands in for androidx activity's ActivityResultContract and Stripe's CollectBankAccountContract under
// the invented names app.contracts.ResultContract and CollectBankAccountContract: the bank-account
// collection is started with its configuration and answers a result (cancelled when there is no data).
package app.contracts

import android.content.Intent
import app.bankaccount.BankAccountResult

interface ResultContract<I, O> {
    fun createIntent(input: I): Intent
    fun parseResult(resultCode: Int, data: Intent?): O
}

class CollectBankAccountContract : ResultContract<Map<String, String>, BankAccountResult> {
    override fun createIntent(input: Map<String, String>): Intent =
        Intent("com.stripe.android.payments.bankaccount.COLLECT").apply { input.forEach { (k, v) -> putExtra(k, v) } }

    override fun parseResult(resultCode: Int, data: Intent?): BankAccountResult =
        BankAccountResult(data?.getStringExtra("session_id"), data?.getStringExtra("error"))
}
