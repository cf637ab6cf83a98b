package tormevan.app.ui.screens.zoneinfo;

import java.util.List;

/** The zone info screen's arguments: a zone's id, type, working hours (seconds of the week), timezone and data. */
public final class ZoneInfoArgs {
    public final int zoneId;
    public final String type;
    public final List<List<Integer>> workHours;
    public final String timezone;
    public final String data;

    public ZoneInfoArgs(int zoneId, String type, List<List<Integer>> workHours, String timezone, String data) {
        this.zoneId = zoneId;
        this.type = type;
        this.workHours = workHours;
        this.timezone = timezone;
        this.data = data;
    }
}
