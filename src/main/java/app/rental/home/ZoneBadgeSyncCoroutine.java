/*
 * Draws a list of zones on the map object, then their badges. The zone renderer and the badge
 * renderer each come from their provider, invoked once per run. Every zone is wrapped as a
 * ZoneMapItem with true and rendered first. Then a ZoneBadge is built for each zone that has a
 * badge, and all badges are rendered together. qd.x_2.a is returned.
 */
package app.rental.home;

import android.content.Context;

import app.badges.BadgeRenderer;
import app.map.ZoneRenderer;
import app.zones.ZoneMapItem;

import java.util.ArrayList;
import java.util.List;

import tormevan.core.data.map.ZoneBadge;
import tormevan.rider.database.zone.ZoneEntity;

public final class ZoneBadgeSyncCoroutine extends wd.i_2 implements Dd.e_2 {
    public final Dd.a_2 listProvider;
    public final S6.g_2 mapView;
    public final Context context;
    public final List zones;
    public final Dd.a_2 badgeProvider;

    public ZoneBadgeSyncCoroutine(Dd.a_2 listProvider, S6.g_2 mapView, Context context, List list, Dd.a_2 badgeProvider, ud.f_2 continuation) {
        super(2, continuation);
        this.listProvider = listProvider;
        this.mapView = mapView;
        this.context = context;
        this.zones = list;
        this.badgeProvider = badgeProvider;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        return new ZoneBadgeSyncCoroutine(this.listProvider, this.mapView, this.context, this.zones, this.badgeProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneBadgeSyncCoroutine) create((Od.E_2) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        ZoneRenderer zoneRenderer = (ZoneRenderer) this.listProvider.invoke();
        List<ZoneEntity> list = this.zones;
        ArrayList mapItems = new ArrayList(rd.p_2.c2(list, 10));
        for (ZoneEntity zoneEntity : list) {
            mapItems.add(new ZoneMapItem(zoneEntity, true));
        }
        // Zones are rendered before badgeProvider is even invoked, so badges are always drawn
        // after their zones within one run.
        zoneRenderer.render(this.mapView, this.context, mapItems);
        BadgeRenderer badgeRenderer = (BadgeRenderer) this.badgeProvider.invoke();
        S6.g_2 markerFactory = this.mapView;
        Context context = this.context;
        ArrayList arrayList = new ArrayList();
        for (ZoneEntity zoneEntity2 : list) {
            // A badge keeps the zone's id with the badge's label and coordinates. Zones whose
            // getBadge() is null are left out, so three zones with one badge give one ZoneBadge.
            ZoneBadge zoneBadge = zoneEntity2.getBadge() != null ? new ZoneBadge(new Integer(zoneEntity2.getId()), zoneEntity2.getBadge().label, zoneEntity2.getBadge().coordinates) : null;
            if (zoneBadge != null) {
                arrayList.add(zoneBadge);
            }
        }
        // An empty zone list still reaches both render calls, each with an empty list.
        badgeRenderer.render(markerFactory, context, arrayList);
        return qd.x_2.a;
    }
}
