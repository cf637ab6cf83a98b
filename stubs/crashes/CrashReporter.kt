// Stands in for Firebase Crashlytics (FirebaseCrashlytics) under the invented name
// crashes.CrashReporter: the non-fatal exceptions recorded and the log lines sent with them, in order.
package crashes

import java.util.concurrent.CopyOnWriteArrayList

class CrashReporter private constructor() {
    val recorded: MutableList<Throwable> = CopyOnWriteArrayList()

    /** Log lines that go with the next report. */
    val logs: MutableList<String> = CopyOnWriteArrayList()

    fun log(message: String) {
        logs += message
    }

    fun record(throwable: Throwable) {
        recorded += throwable
    }

    companion object {
        private val reporter = CrashReporter()

        @JvmStatic
        fun instance(): CrashReporter = reporter
    }
}
