// Stands in for the Sumsub SDK's logger (com.ixrevan.log): writes to Android's log.
package com.ixrevan.log

import android.util.Log

object Logger

fun Logger.logMessage(tag: String, message: String) {
    Log.i(tag, message)
}

fun Logger.logException(tag: String, message: String, e: Throwable) {
    Log.e(tag, message, e)
}

fun logTag(owner: Any): String = owner.javaClass.simpleName
