// Stands in for the logging facade (Timber's tree dispatch) under the invented name
// logging.LogDispatcher: log lines wait here until dispatch() hands them to the crash reporter, so a
// report carries what was logged before it.
package logging

import crashes.CrashReporter
import java.util.concurrent.ConcurrentLinkedQueue

object LogDispatcher {
    private val pending = ConcurrentLinkedQueue<String>()

    @JvmStatic
    fun log(message: String) {
        pending += message
    }

    @JvmStatic
    fun dispatch() {
        while (true) CrashReporter.instance().log(pending.poll() ?: return)
    }
}
