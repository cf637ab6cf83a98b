/*
 * A single factory class whose switchId picks what get builds from the wrapped provider: Android
 * objects such as the Application, its Resources or package name, helper wrappers, ContextHolders,
 * IndexedProviders or ResourceCaches. Nothing is computed at construction. Each get reads
 * provider.get() again and builds a new object, except id 5, which returns a shared ResourceCache.
 * The create helpers switch on the same id again, so each id must reach the helper whose cases
 * expect it.
 */
package app.providers;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.cards.CardsOption;
import app.fetch.FetchClient;

import appinfo.AppPackage;

import callbacks.CallbackRunner;
import callbacks.CallbackWrapper;

import contexts.ContextHolders;

import core.ContextHolder;

import flags.ToggleState;

import helpers.ContextHelper;

import java.util.Collections;
import java.util.List;

import payment.requirements.ResourceCache;
import payment.requirements.ResourceReader;

import services.ServiceClient;
import services.SourceAdapter;
import services.StoreAdapter;

import sources.DataSource;

import storage.Store;

import ui.UiHelper;

import wrappers.LazyWrapper;

public final class ModuleFactory implements Uc.d_2 {
    /**
     * Ids 0 to 23 have their own case; any other value falls to the default, which reads Resources
     * from a Context.
     */
    public final int switchId;
    public final pd.a_2 provider;

    public ModuleFactory(pd.a_2 provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // provider must yield a Dd.a_2 whose invoke returns a Boolean; the returned list
                // is immutable and holds one CardsOption.
                return (List) Collections.singletonList(new CardsOption((Boolean) ((Dd.a_2) provider.get()).invoke()));
            }
            case 1: {
                return ((Application) provider.get());
            }
            case 2: {
                // Ids 2, 6, 7, 19 and 20 all go through createProvider, which maps each to its own
                // IndexedProvider index.
                return createProvider();
            }
            case 3: {
                return createAppHelper();
            }
            case 4: {
                // A null Boolean from provider throws on unboxing instead of choosing a state.
                return ((Boolean) provider.get()).booleanValue() ? ToggleState.ON : ToggleState.OFF;
            }
            case 5: {
                // Ids 5 and 13 split inside createResourceHelper: 5 shares one cache, and 13
                // builds a new one each time.
                return createResourceHelper();
            }
            case 6: {
                return createProvider();
            }
            case 7: {
                return createProvider();
            }
            case 8: {
                return (Resources) ((Application) provider.get()).getResources();
            }
            case 9: {
                return new UiHelper((Context) provider.get());
            }
            case 10: {
                return new StoreAdapter((Store) provider.get());
            }
            case 11: {
                return new SourceAdapter((DataSource) provider.get());
            }
            case 12: {
                return new ContextHelper((Context) provider.get());
            }
            case 13: {
                return createResourceHelper();
            }
            case 14: {
                return new CallbackWrapper((Dd.c_2) provider.get());
            }
            case 15: {
                return new CallbackRunner((Dd.c_2) provider.get());
            }
            case 16: {
                return new AppPackage(((Context) provider.get()).getPackageName());
            }
            case 17: {
                return new LazyWrapper(1, Uc.c_2.a(m8.g_2.l(provider)));
            }
            case 18: {
                // Ids 3, 18 and 21 all go through createAppHelper.
                return createAppHelper();
            }
            case 19: {
                return createProvider();
            }
            case 20: {
                return createProvider();
            }
            case 21: {
                return createAppHelper();
            }
            case 22: {
                return (Application) provider.get();
            }
            case 23: {
                return new FetchClient((ServiceClient) provider.get());
            }
            default:
                return ((Context) provider.get()).getResources();
        }
    }

    // Returns the shared cache, creating it once under the cache's lock.
    public static ResourceCache getSingleton(Resources resources) {
        // Each call builds a ResourceReader, but it is used only if no instance exists yet.
        Object lock = ResourceCache.lock;
        ResourceReader reader = new ResourceReader(resources);
        ResourceCache object = ResourceCache.instance;
        // The unlocked check skips the lock once the cache exists. The second check, under the
        // lock, stops two threads that both saw null from each creating a cache.
        if (object == null) {
            synchronized (lock) {
                object = ResourceCache.instance;
                if (object == null) {
                    object = new ResourceCache(reader);
                    ResourceCache.instance = object;
                }
            }
        }
        // Later calls with different Resources still get the first cache, which was built from the
        // first caller's Resources.
        return object;
    }

    public final ResourceCache createResourceHelper() {
        switch (switchId) {
            case 5: {
                return getSingleton((Resources) provider.get());
            }
            default: {
                Object value = provider.get();
                // Id 13 reaches this branch and gets a fresh cache on every call.
                return new ResourceCache(new ResourceReader((Resources) value));
            }
        }
    }

    public final ContextHolder createAppHelper() {
        switch (switchId) {
            case 3: {
                // Id 3 expects an Application, while ids 18 and 21 accept any Context.
                return ContextHolders.from((Application) provider.get());
            }
            case 18: {
                return ContextHolders.from((Context) provider.get());
            }
            default:
                return ContextHolders.from((Context) provider.get());
        }
    }

    /**
     * Example: id 19 gives index 3, and id 20 falls to the default and gives index 4. Each call
     * returns a new IndexedProvider.
     */
    public final IndexedProvider createProvider() {
        switch (switchId) {
            case 2: {
                return new IndexedProvider(provider, 0);
            }
            case 6: {
                return new IndexedProvider(provider, 1);
            }
            case 7: {
                return new IndexedProvider(provider, 2);
            }
            case 19: {
                return new IndexedProvider(provider, 3);
            }
            default:
                return new IndexedProvider(provider, 4);
        }
    }
}
