// Stands in for the message lambda awaitWithTimeout reads only when the task times out, under the
// invented name app.core.TimeoutMessage: the text it was made with.
package app.core

class TimeoutMessage(private val message: String) : Dd.a_2 {
    override fun invoke(): Any = message
}
