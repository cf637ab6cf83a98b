package taxioptions

/** An option of a taxi order the rider switches on or off. */
data class ToggleOption(val id: Int, val title: String, private val enabled: Boolean) {
    fun isEnabled() = enabled
}
