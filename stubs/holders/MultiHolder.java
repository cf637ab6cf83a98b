// Stands in for an R8-merged builder class (here media3's MediaItem.RequestMetadata.Builder) under the
// invented name holders.MultiHolder: kind says which builder it is, the slots hold its values.
package holders;

public final class MultiHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public MultiHolder(int kind) {
        this.kind = kind;
    }
}
