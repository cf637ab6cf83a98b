/*
 * Builds AppComponent, MainComponent and AlternateComponent by hand with Robolectric's Application
 * and checks what their providers return. The asserts cover values read from the package and
 * Config, a null prefs binding when Config has no Settings, fresh or shared instances per
 * provider, and the source types each graph wires into its chains.
 */
package app.di;

import static org.junit.Assert.*;

import android.app.Application;
import app.bridge.Bridge;
import app.config.Config;
import app.config.Settings;
import app.data.PackageInfoSource;
import app.fetch.FetchClient;
import app.inject.Bound;
import app.resolve.Resolver;
import app.time.Clock;
import app.wrappers.Wrapper;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import services.SourceAdapter;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationGraphReadsPackageAndSettings() {
        AppComponent component = new AppComponent(new Clock(), new Bridge(), new AppModule(), app, new Config("key_1", null));
        Bound plugin = (Bound) component.pluginProvider.get();
        // Element 1 of the bound plugin's values is the package info source.
        PackageInfoSource info = (PackageInfoSource) plugin.values.get(1);
        assertEquals(app.getPackageName(), info.packageName);
        assertEquals("key_1", info.identifier.get());
        // Without Settings in Config the prefs provider yields null; with Settings it yields a
        // Resolver that carries the token.
        assertNull(component.prefsProvider.get());
        Config verified = new Config("key_1", new Settings("token"));
        AppComponent withToken = new AppComponent(new Clock(), new Bridge(), new AppModule(), app, verified);
        assertEquals("token", ((Resolver) withToken.prefsProvider.get()).keyLoader.verifyToken);
        // sessionFactory is unscoped: each get builds a new object.
        assertNotSame(component.sessionFactory.get(), component.sessionFactory.get());
    }

    @Test
    public void mainAndAlternateGraphsBuildTheirChains() {
        MainComponent main = new MainComponent(new ResourceModule(), new Clock(), new Bridge(), app, Collections.emptySet());
        assertTrue(((SourceAdapter) main.streamProvider.get()).source instanceof ChainBuilder);
        // Running the chain over the main graph with an empty registry and 0 gives a Bound with id
        // 4.
        assertEquals(4, ((Bound) new ChainRunner(main, new app.registry.Registry() {}, 0).output()).id);
        AlternateComponent alternate = new AlternateComponent(new AppModule(), new Clock(), new Bridge(), app);
        assertTrue(((FetchClient) alternate.streamFactory.get()).client instanceof SourceAdapter);
        // id 2 builds a new Wrapper on each get(), over the one cached source.
        Wrapper first = (Wrapper) alternate.alternateFactory.get();
        assertNotSame(first, alternate.alternateFactory.get());
        assertSame(first.source, ((Wrapper) alternate.alternateFactory.get()).source);
        assertNotNull(alternate.muxProvider.get());
    }
}
