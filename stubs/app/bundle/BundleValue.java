// Stands in for media3's Bundleable under the invented name app.bundle.BundleValue: a value that
// ComponentDispatcher's fromBundle decodes from a Bundle.
package app.bundle;

public interface BundleValue {
}
