// Stands in for the library's application info that an ApplicationScope is given.
package app.config;

public final class AppInfo {
}
