// Stands in for kotlin.Unit under the invented name core.UnitValue (Java callers hold it as type
// core.UnitValue), as qd.x_2 does under its obfuscated name.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
