// Stands in for kotlinx.coroutines.Job.Key (the context key of a job) under its obfuscated name Od.j0_2.
package Od;

import kotlinx.coroutines.Job;

public final class j0_2 {
    /** Job.Key seen as ud.j_2; equal to the real key, so lookups with either find the job. */
    @SuppressWarnings("rawtypes")
    public static final ud.j_2 a = ud.j_2.of(Job.Key);

    private j0_2() {
    }
}
