// Stands in for kotlin.NoWhenBranchMatchedException under its obfuscated name I4.g_2.
package I4;

public class g_2 extends kotlin.NoWhenBranchMatchedException {
}
