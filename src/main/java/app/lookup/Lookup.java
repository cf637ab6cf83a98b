package app.lookup;

/** The store a ServiceHolder keeps. */
public interface Lookup {
}
