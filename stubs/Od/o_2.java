// Stands in for kotlinx.coroutines.ChildHandle (a parent's handle on an attached child) under its
// obfuscated name Od.o_2.
package Od;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public interface o_2 extends ChildHandle, Q_2 {

    /** The same handle seen as o_2: itself when it already is one, else a forwarding view. */
    static o_2 of(ChildHandle handle) {
        return handle == null || handle instanceof o_2 ? (o_2) handle : new View(handle);
    }

    /** Forwards to a handle made by the real coroutine machinery. */
    final class View implements o_2 {
        public final ChildHandle target;

        View(ChildHandle target) {
            this.target = target;
        }

        @Override
        public Job getParent() {
            return target.getParent();
        }

        @Override
        public boolean childCancelled(Throwable cause) {
            return target.childCancelled(cause);
        }

        @Override
        public void dispose() {
            target.dispose();
        }
    }
}
