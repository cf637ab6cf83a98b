// Stands in for an SDK's error types under invented names in app.error: AppError (an error the SDK
// reports) and UnexpectedError (any other failure, wrapped with its cause).
package app.error

open class AppError(message: String?, cause: Throwable? = null) : Exception(message, cause)

class UnexpectedError(cause: Throwable) : AppError(cause.message, cause)
