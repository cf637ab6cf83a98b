// Stands in for an R8-merged lambda under the obfuscated name unnamed.A_2 (kind 14: a text field's
// edit-command callback): applies the commands to the processor and, while the session in the ref is
// open (or none is set yet), passes the new value to the field.
package unnamed

import kotlin.jvm.internal.Ref

class A_2(
    private val processor: B1.EditProcessor,
    private val onValueChange: (B1.E_2) -> Unit,
    private val sessionRef: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (List<(B1.E_2) -> B1.E_2>) -> Unit {
    override fun invoke(commands: List<(B1.E_2) -> B1.E_2>) {
        val value = processor.apply(commands)
        if ((sessionRef.element as B1.K_2?)?.isOpen != false) onValueChange(value)
    }
}
