// Stands in for the library's wrapper of a lazily made value (providers.ModuleFactory id 17).
package wrappers;

public final class LazyWrapper {
    public final int kind;
    public final Uc.c_2 value;

    public LazyWrapper(final int kind, final Uc.c_2 value) {
        this.kind = kind;
        this.value = value;
    }
}
