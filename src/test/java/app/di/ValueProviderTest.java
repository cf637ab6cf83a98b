/*
 * Tests ValueProvider in AppModule under two ids: id 1 reads the identifier from a Config source,
 * and id 0 passes a Holder through unchanged. Wrapping it in Memoizer.cached makes the source get
 * asked only once, however often get is called.
 */
package app.di;

import static org.junit.Assert.*;

import app.config.Config;
import app.holders.Holder;
import app.inject.InstanceProvider;
import app.inject.LazyProvider;
import app.inject.Memoizer;
import org.junit.Test;

public class ValueProviderTest {
    @Test
    public void scopedIdentifierBindingAsksItsSourceOnce() {
        // A one-slot array lets the lambda count its calls.
        int[] asked = {0};
        LazyProvider settings = () -> { asked[0]++; return new Config("key_1", null); };
        LazyProvider identifier = Memoizer.cached(new ValueProvider(new AppModule(), settings, 1));
        assertEquals("key_1", identifier.get());
        assertSame(identifier.get(), identifier.get());
        assertEquals(1, asked[0]);
    }

    @Test(expected = NullPointerException.class)
    public void missingIdentifierIsRefused() {
        // A Config with a null identifier makes get throw NullPointerException instead of
        // returning null.
        new ValueProvider(new AppModule(), InstanceProvider.of(new Config(null, null)), 1).get();
    }

    @Test
    public void holderBindingHandsTheSameValueOn() {
        Holder holder = new Holder() {};
        assertSame(holder, new ValueProvider(new AppModule(), InstanceProvider.of(holder), 0).get());
    }
}
