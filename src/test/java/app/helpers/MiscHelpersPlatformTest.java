/*
 * Robolectric tests for MiscHelpers' platform glue: a scale-and-mask transition calculation, a
 * component graph whose payment routes share models, removing location updates through a client,
 * an SQLite open helper placed in the no-backup directory, and caching a profile from a me
 * response. The profile test reads ProfileManager's singleton and shared preferences, so
 * Sdk.sdkInitialize must run before onSuccess.
 */
package app.helpers;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import org.robolectric.RuntimeEnvironment;
import component.Component;
import component.Node;
import di.DelegateFactory;
import dispatch.Dispatcher;
import facebook.ProfileManager;
import facebook.Sdk;
import feature.Feature;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import listener.ListenerHolder;
import listener.ListenerKey;
import location.FusedLocationService;
import location.LocationCallback;
import location.LocationClient;
import location.LocationService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import payments.CreateRoute;
import payments.HomeRoute;
import payments.ReviewRoute;
import sqlite.Callback;
import sqlite.Configuration;
import sqlite.OpenHelper;
import tasks.ResultSink;
import transition.ScaledRect;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app's own Application is not built yet
public class MiscHelpersPlatformTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void transitionScalesByHeightAndMasksTheWiderSide() {
        MiscHelpers helpers = new MiscHelpers();
        // At 0.5 between 0 and 1 the height from 50 to 150 is 100, so both rects are scaled to
        // height 100: 100x50 times 2 is 200x100, and 240x150 times two thirds is 160x100.
        ScaledRect result = helpers.evaluate(0.5f, 0f, 1f, 100f, 50f, 240f, 150f);
        assertEquals(2f, result.startScale, 1e-4);
        assertEquals(200f, result.startWidth, 1e-3);
        assertEquals(160f, result.endWidth, 1e-3);
        assertEquals(100f, result.endHeight, 1e-3);
        assertTrue(helpers.isExpanded(result));
        RectF bounds = new RectF(0, 0, 200, 100);
        // Masking at 0.5 narrows the 200-wide bounds to 180, halfway between 200 and 160, centred:
        // 10 to 190.
        helpers.adjustRect(bounds, 0.5f, result);
        assertEquals(10f, bounds.left, 1e-4);
        assertEquals(190f, bounds.right, 1e-4);
    }

    @Test
    public void paymentRoutesShareTheirScreenModel() {
        Component component = MiscHelpers.createComponent(context, new Dispatcher(EmptyCoroutineContext.INSTANCE), Map.of(), Set.of("usage"),
                () -> "pk_test", () -> "acct", () -> kotlin.Unit.INSTANCE, true, false, true);
        assertTrue(component.enableLogging);
        // Home and Review routes get the same model object, Create gets its own, and an unknown
        // class gets null.
        assertSame(component.modelFor(HomeRoute.class), component.modelFor(ReviewRoute.class));
        assertNotSame(component.modelFor(HomeRoute.class), component.modelFor(CreateRoute.class));
        assertNull(component.modelFor(String.class));
        // The navigator's first input wraps a DelegateFactory that resolves back to the component
        // itself.
        Node navigatorInput = (Node) ((Node) component.navigator).inputs.get(0);
        assertSame(component, ((DelegateFactory) navigatorInput.inputs.get(0)).get());
    }

    @Test
    public void removingLocationUpdatesTellsTheService() {
        FusedLocationService remote = new FusedLocationService();
        // Runs once with no features and once with the location_updates_with_callback feature;
        // both paths must end with the callback removed from the service and the client.
        for (Feature[] features : new Feature[][]{null, {new Feature("location_updates_with_callback", 1)}}) {
            LocationClient client = new LocationClient(new LocationService(remote), features);
            ListenerHolder holder = new ListenerHolder(new Object(), "LocationCallback");
            LocationCallback callback = new LocationCallback(holder);
            client.listeners.put(holder.key, callback);
            remote.callbacks.add(callback);
            ResultSink sink = new ResultSink();
            new MiscHelpers().removeLocationUpdates(client, holder.key, true, sink);
            assertEquals(Boolean.TRUE, sink.getTask().getResult());
            assertNull(holder.getListener());
            assertFalse(remote.callbacks.contains(callback));
            assertTrue(client.listeners.isEmpty());
        }
        // A key the client never registered completes with FALSE.
        ResultSink unknown = new ResultSink();
        new MiscHelpers().removeLocationUpdates(new LocationClient(null, null), new ListenerKey(this, "x"), true, unknown);
        assertEquals(Boolean.FALSE, unknown.getTask().getResult());
    }

    @Test
    public void openHelperPlacesTheDatabaseOutsideBackups() {
        Callback callback = new Callback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE rides (id INTEGER PRIMARY KEY)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        OpenHelper helper = new MiscHelpers().create(new Configuration(context, "misc.db", callback, true, false));
        // The database file sits in getNoBackupFilesDir; the insert after it only works if
        // onCreate ran and made the table.
        assertEquals(context.getNoBackupFilesDir() + "/misc.db", helper.getDatabaseName());
        helper.getWritableDatabase().execSQL("INSERT INTO rides (id) VALUES (7)");
        helper.close();
    }

    @Test
    public void meResponseBecomesTheCachedProfile() throws Exception {
        Sdk.sdkInitialize(context);
        // The id, first name and link are passed in; pictureUri stays null.
        new MiscHelpers().onSuccess(new JSONObject().put("id", "42").put("first_name", "Ann").put("link", "https://example.com/ann"));
        ProfileManager manager = ProfileManager.companion.getInstance();
        assertEquals("Ann", manager.currentProfile.firstName);
        assertNull(manager.currentProfile.pictureUri);
        // The profile is also cached as JSON in ProfileManager's preferences under
        // CACHED_PROFILE_KEY.
        String cached = context.getSharedPreferences(ProfileManager.PREFERENCES, 0).getString(ProfileManager.CACHED_PROFILE_KEY, null);
        assertEquals("42", new JSONObject(cached).getString("id"));
    }
}
