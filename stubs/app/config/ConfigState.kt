// Stands in for a form field's configuration state under the invented names app.config.ConfigState and
// ConfigUpdate: whether it is enabled, shown and required, its label and value; an update replaces them all.
package app.config

class ConfigUpdate(
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val value: String?,
    @JvmField val label: String?,
    @JvmField val required: Boolean,
)

class ConfigState(initial: ConfigUpdate) {
    var enabled = initial.enabled
        private set
    var visible = initial.visible
        private set
    var value = initial.value
        private set
    var label = initial.label
        private set
    var required = initial.required
        private set

    fun update(update: ConfigUpdate) {
        enabled = update.enabled
        visible = update.visible
        value = update.value
        label = update.label
        required = update.required
    }
}
