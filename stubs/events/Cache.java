// Stands in for a library's process-wide store (one shared instance that can be replaced) under the
// invented name events.Cache.
package events;

public class Cache {
    public static Cache instance;
}
