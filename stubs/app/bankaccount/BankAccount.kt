// Stands in for Stripe's CollectBankAccountLauncher pieces under the invented names app.bankaccount.*: the
// collector (its launcher and the results it got), the host that keeps live collectors, the listener that
// hands a result to its collector, and the result (a session, a failure, or neither: cancelled).
package app.bankaccount

import app.launchers.LauncherWrapper

class BankAccountResult(@JvmField val sessionId: String?, @JvmField val error: String?)

class BankAccountCollector {
    var launcher: LauncherWrapper? = null
    @JvmField val results: MutableList<BankAccountResult> = ArrayList()
}

class CollectorHost {
    @JvmField val collectors: MutableSet<BankAccountCollector> = LinkedHashSet()
}

class ResultListener(@JvmField val kind: Int, private val collector: BankAccountCollector) : (BankAccountResult) -> Unit {
    override fun invoke(result: BankAccountResult) {
        collector.results += result
    }
}
