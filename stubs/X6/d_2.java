// Stands in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (obfuscated).
package X6;

public interface d_2 {
}
