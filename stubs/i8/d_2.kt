// Stands in for Firebase Crashlytics (FirebaseCrashlytics) under its obfuscated name i8.d_2: a() the
// instance, b log a line, c record a non-fatal exception; one reporter, crashes.CrashReporter.
package i8

import crashes.CrashReporter

class d_2 private constructor(private val reporter: CrashReporter) {
    fun b(message: String) = reporter.log(message)

    fun c(throwable: Throwable) = reporter.record(throwable)

    companion object {
        @JvmStatic
        fun a(): d_2 = d_2(CrashReporter.instance())
    }
}
