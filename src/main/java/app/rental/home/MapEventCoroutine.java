/*
 * Applies one MapEvent to the map object held in mapView. A show event moves the camera to its
 * location. A width event passes its bounds with a 24 dp margin converted to pixels for the
 * current Context. A height event passes its coordinates, with 15 as the floor of the second
 * value. Any other event type is ignored, and qd.x_2.a is returned.
 */
package app.rental.home;

import app.mapevents.MapEvent;
import Ze.ZoneEventHeight;
import Ze.ZoneEventShow;
import Ze.ZoneEventWidth;
import app.ui.compose.AppHelpersKt;
import app.ui.compose.RiderScreenHelpers;
import app.ui.compose.ScreenComposablesKt3;

import android.content.Context;

public final class MapEventCoroutine extends wd.i_2 implements Dd.e_2 {
    public final Context context;
    public Object event;
    public final S6.g_2 mapView;

    public MapEventCoroutine(S6.g_2 markerFactory, Context context, ud.f_2 continuation) {
        super(2, continuation);
        this.mapView = markerFactory;
        this.context = context;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        MapEventCoroutine mapEventCoroutine = new MapEventCoroutine(this.mapView, this.context, continuation);
        mapEventCoroutine.event = obj;
        return mapEventCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapEventCoroutine) create((MapEvent) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        MapEvent mapEvent = (MapEvent) this.event;
        boolean z = mapEvent instanceof ZoneEventShow;
        S6.g_2 markerFactory = this.mapView;
        if (z) {
            AppHelpersKt.moveCameraToLocation(markerFactory, ((ZoneEventShow) mapEvent).location);
        } else if (mapEvent instanceof ZoneEventWidth) {
            markerFactory.c(R2.a_2.W(((ZoneEventWidth) mapEvent).bounds, (int) ScreenComposablesKt3.dpToPx(24.0f, this.context)));
        } else if (mapEvent instanceof ZoneEventHeight) {
            // The second argument is markerFactory.d().b when that exceeds 15, and 15 otherwise.
            // For example, 12 gives 15 and 17.5 stays 17.5, so the value never drops below 15.
            markerFactory.g(R2.a_2.X(RiderScreenHelpers.toLatLng(((ZoneEventHeight) mapEvent).coordinates), markerFactory.d().b > 15.0f ? markerFactory.d().b : 15.0f));
        }
        return qd.x_2.a;
    }
}
