// Stands in for the library's service client type (what providers.ModuleFactory id 23 fetches through).
package services;

public interface ServiceClient {
}
