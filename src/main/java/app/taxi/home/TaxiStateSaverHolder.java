/*
 * Creates one shared P0.b_2 at class load from ProfilePhotoState.INSTANCE, false and a fixed
 * integer.
 */
package app.taxi.home;

public abstract class TaxiStateSaverHolder {
    public static final P0.b_2 stateSaver;

    static {
        ProfilePhotoState initialValue = ProfilePhotoState.INSTANCE;
        stateSaver = new P0.b_2(initialValue, false, 1335688629);
    }
}
