// Stands in for the library's bridge module that the components' cached sources are made from.
package app.bridge;

public final class Bridge {
}
