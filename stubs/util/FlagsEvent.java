// Stands in for media3's ListenerSet.IterationFinishedEvent under the invented name util.FlagsEvent:
// called per listener with the flags of the events of one iteration.
package util;

import app.bundle.EventFlags;

public interface FlagsEvent {
    void bind(Object listener, EventFlags flags);
}
