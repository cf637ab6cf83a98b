// Stands in for the library's Tracker type that app/di's scopes and chains hold.
package app.tracking;

public interface Tracker {
}
