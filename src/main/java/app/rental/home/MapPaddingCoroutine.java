/*
 * Sets padding on the map object from three measured heights. The top and middle heights are
 * summed for one edge, the bottom height is used for another, and both side edges get 8 dp
 * converted to pixels. onComplete runs only after the padding call, and neither happens when
 * mapView is null.
 */
package app.rental.home;

import app.ui.compose.ScreenComposablesKt3;

import android.content.Context;

public final class MapPaddingCoroutine extends wd.i_2 implements Dd.e_2 {
    public final H0.e0_2 bottomHeight;
    public final Context context;
    public final H0.e0_2 middleHeight;
    public final S6.g_2 mapView;
    public final Dd.a_2 onComplete;
    public final H0.e0_2 topHeight;

    public MapPaddingCoroutine(S6.g_2 markerFactory, Context context, Dd.a_2 onComplete, H0.e0_2 topHeight, H0.e0_2 middleHeight, H0.e0_2 bottomHeight, ud.f_2 continuation) {
        super(2, continuation);
        this.mapView = markerFactory;
        this.context = context;
        this.onComplete = onComplete;
        this.topHeight = topHeight;
        this.middleHeight = middleHeight;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        return new MapPaddingCoroutine(this.mapView, this.context, this.onComplete, this.topHeight, this.middleHeight, this.bottomHeight, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapPaddingCoroutine) create((Od.E_2) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        qd.x_2 unitValue = qd.x_2.a;
        S6.g_2 markerFactory = this.mapView;
        if (markerFactory == null) {
            return unitValue;
        }
        // Example: a top height of 100 and a middle height of 40 give 140 as the second argument
        // to o. Each holder must be an H0.S0_2, or its cast throws.
        int n = ((H0.S0_2) this.topHeight).g() + ((H0.S0_2) this.middleHeight).g();
        int sidePadding = (int) ScreenComposablesKt3.dpToPx(8.0f, this.context);
        markerFactory.o(sidePadding, n, sidePadding, ((H0.S0_2) this.bottomHeight).g());
        this.onComplete.invoke();
        return unitValue;
    }
}
