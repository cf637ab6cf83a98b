// Stands in for Compose UI's EditProcessor (compose-ui AAR): the field value that edit commands
// (each a change of the value) are applied to, in order.
package B1

class EditProcessor(initial: E_2) {
    var value: E_2 = initial
        private set

    fun apply(commands: List<(E_2) -> E_2>): E_2 {
        value = commands.fold(value) { current, command -> command(current) }
        return value
    }
}
