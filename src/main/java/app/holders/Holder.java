package app.holders;

/** The value ValueProvider id 0 hands on unchanged: a binding of an implementation to this type. */
public interface Holder {
}
