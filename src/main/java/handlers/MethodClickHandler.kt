package handlers

/** A payment-method row's click: hands its method to [onClick] (kind 3 an add option, 5 the corporate account). */
class MethodClickHandler(private val kind: Int, private val onClick: fn.Action1, private val method: Any?) : fn.Action0 {
    override fun invoke() = onClick(method)
}
