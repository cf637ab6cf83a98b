// Stands in for the library's on/off switch (providers.ModuleFactory id 4 maps a Boolean to it); it is
// the Source that AppServiceProvider id 2 wraps.
package flags;

public enum ToggleState implements app.input.Source {
    ON,
    OFF
}
