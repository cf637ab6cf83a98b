/*
 * Builds AppComponent from an AppModule, the application, a CardsConfig and an optional integer,
 * then inspects the objects its providers hand out. The first test walks the root Bound's value
 * list by index. The second checks that the registration builder refuses to build until both its
 * transport handler and its listener are set.
 */
package app.providers;

import static org.junit.Assert.*;

import android.app.Application;
import app.cards.CardsConfig;
import app.cards.CardsOption;
import app.di.AppModule;
import app.inject.Bound;
import app.wrappers.Wrapper;
import com.google.firebase.messaging.t_2;
import flags.ToggleState;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardGraphTest {
    @Test
    public void rootIsBuiltOnceFromTheApplicationsObjects() {
        Application application = RuntimeEnvironment.getApplication();
        AppComponent component = new AppComponent(new AppModule(), application, new CardsConfig(), null);
        Bound root = (Bound) component.rootProvider.get();
        // The root provider returns the same instance on a second call.
        assertSame(root, component.rootProvider.get());
        assertSame(application, root.values.get(0));
        // The handler list holds whether this is a production build (not debuggable); logging is off unless rider.logging is set.
        assertEquals((application.getApplicationInfo().flags & 2) == 0, ((CardsOption) ((List<?>) root.values.get(1)).get(0)).enabled);
        // Index 5 holds the toggle OFF, and index 8 is null when the last constructor argument is
        // null.
        assertEquals(ToggleState.OFF, root.values.get(5));
        assertNull(root.values.get(8));
        // The cache binding (id 5) is the process-wide one.
        assertSame(root.values.get(7), component.dataProvider.get());
        // The Bound at index 14 nests its own value list, whose second entry is a Wrapper.
        Wrapper wrapper = (Wrapper) ((Bound) root.values.get(14)).values.get(1);
        assertEquals(ToggleState.OFF, wrapper.source);
    }

    @Test
    public void registrationNeedsBothInstancesSet() {
        AppComponent component = new AppComponent(new AppModule(), RuntimeEnvironment.getApplication(), new CardsConfig(), 3);
        ServiceFactory builder = (ServiceFactory) component.selfProvider.get();
        // Neither part is set yet, so building throws.
        assertThrows(IllegalStateException.class, builder::createRegistration);
        Rd.i_2 listener = new Rd.m_2("update");
        t_2 registration = builder.setTransportHandler(new nb.a_2() {}).setListener(listener).createRegistration();
        // The registration keeps the component and the listener it was built from.
        assertSame(component, registration.component);
        assertSame(listener, registration.listener);
    }
}
