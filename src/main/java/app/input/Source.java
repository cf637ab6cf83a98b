package app.input;

/**
 * The argument AppServiceProvider id 2 builds its Wrapper from. Every provider handed to that id
 * yields one: the values of providers.ModuleFactory id 4 (flags.ToggleState) must implement it.
 */
public interface Source {
}
