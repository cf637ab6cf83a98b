// Stands in for kotlinx.coroutines.ChildJob (a job a parent can attach and cancel) under its
// obfuscated name Od.u0_2.
package Od;

import kotlinx.coroutines.ChildJob;

public interface u0_2 extends ChildJob, k0_2 {

    /** The same job seen as u0_2: itself when it already is one, else a forwarding s_2. */
    static u0_2 of(ChildJob job) {
        return job == null || job instanceof u0_2 ? (u0_2) job : new s_2(job);
    }
}
