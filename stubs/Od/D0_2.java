// Stands in for kotlinx.coroutines' Job under another obfuscated name, Od.D0_2 (the type jobs are
// kept under): a Job as Od.k0_2.
package Od;

public interface D0_2 extends k0_2 {
}
