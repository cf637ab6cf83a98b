package routing

/** An answer a screen has to act on once; [handled] once it has. */
class RequestResult {
    var handled: Boolean = false
}
