/*
 * Produces one of three Android-backed services, chosen by id, from a context provider and an
 * argument provider. The three are a package-info source, a resolver built from a verify token,
 * and a Wrapper around a Source. get does this work on every call; AppComponent wraps instances in
 * Memoizer.cached, while AlternateComponent holds one unwrapped.
 */
package app.di;

import app.config.Config;
import app.config.Settings;
import app.data.PackageInfoSource;
import app.helpers.MiscHelpers;
import app.host.MethodHost;
import app.inject.BindingFactory;
import app.inject.LazyProvider;
import app.input.Source;
import app.providers.MethodProvider;
import app.providers.SwitchProvider;
import app.resolve.ContextLoader;
import app.resolve.KeyLoader;
import app.resolve.Resolver;
import app.result.ErrorResult;
import app.source.ObjectSource;
import app.wrappers.Wrapper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppServiceProvider implements BindingFactory {
    public final int id;

    public final Object module;

    public final ObjectSource contextProvider;

    public final ObjectSource argumentProvider;

    /**
     * The LazyProvider arguments are stored in ObjectSource fields, which compiles only because
     * LazyProvider is an ObjectSource subtype.
     */
    public AppServiceProvider(final Object module, final LazyProvider contextProvider, final LazyProvider argumentProvider, final int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                final Context context = (Context)this.contextProvider.get();
                final String argument = (String)this.argumentProvider.get();
                ((AppModule)this.module).getClass();
                // The manager and the name are read before the try, so a failure in these two
                // calls reaches the caller. A null package name becomes the empty string.
                final PackageManager packageManager = context.getPackageManager();
                final String packageName = context.getPackageName();
                final String name = packageName == null ? "" : packageName;
                // A failed lookup leaves the package info empty instead of failing
                Object result;
                try {
                    result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable e) {
                    // Catching Throwable covers PackageManager.NameNotFoundException and any
                    // runtime error; the next line turns the ErrorResult marker into null.
                    result = new ErrorResult(e);
                }
                final PackageInfo packageInfo = (PackageInfo)(!(result instanceof ErrorResult) ? result : null);
                return new PackageInfoSource(packageManager, packageInfo, name, new SwitchProvider(1, argument), new MethodProvider(new MethodHost(context), 3));
            }
            case 1: {
                final Context context2 = (Context)this.contextProvider.get();
                final Config config = (Config)this.argumentProvider.get();
                ((AppModule)this.module).getClass();
                // A null Config throws here. A null settings or verifyToken returns null instead
                // of a resolver, so consumers of prefsProvider must handle null.
                final Settings settings = config.settings;
                if (settings != null) {
                    final String verifyToken = settings.verifyToken;
                    if (verifyToken != null) {
                        return Resolver.resolve(context2, new MiscHelpers(), new ContextLoader(context2), new KeyLoader(context2, verifyToken));
                    }
                }
                return null;
            }
            default: {
                final Context context3 = (Context)this.contextProvider.get();
                final Source source = (Source)this.argumentProvider.get();
                ((AppModule)this.module).getClass();
                // Reached for every id other than 0 and 1; AlternateComponent uses id 2.
                return new Wrapper(16, context3, source);
            }
        }
    }
}
