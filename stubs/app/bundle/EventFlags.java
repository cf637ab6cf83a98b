// Stands in for media3's FlagSet (the events that happened in one listener-set iteration) under the
// invented name app.bundle.EventFlags. Its callers only pass it on.
package app.bundle;

public final class EventFlags {
}
