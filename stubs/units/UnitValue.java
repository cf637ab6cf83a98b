// Stands in for kotlin.Unit under the invented name units.UnitValue (Java callers hold it as type
// units.UnitValue), as core.UnitValue and qd.x_2 do under their names.
package units;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
