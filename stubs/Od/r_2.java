// Stands in for kotlinx.coroutines.ParentJob (a job whose children report their cancellation to it)
// under its obfuscated name Od.r_2.
package Od;

import kotlinx.coroutines.ParentJob;

public interface r_2 extends ParentJob, k0_2 {
}
