/*
 * Builds the application's provider graph in its constructor. It wraps the Application and config
 * in Uc.e_2 holders, then layers ModuleFactory, CombinedProvider, KeyedProvider and StoreProvider
 * instances on them, ending in a single rootProvider built from CardsRootFactory. Each field is
 * assigned before any later constructor call that takes it, so statements may be reordered only
 * while that holds. The integer given to each ModuleFactory selects which branch of
 * ModuleFactory.get runs, and nothing is produced until get is called.
 */
package app.providers;

import android.app.Application;

import app.cards.CardsConfig;
import app.cards.CardsFactory;
import app.cards.CardsRootFactory;

import app.di.AppModule;
import app.di.AppServiceProvider;

import core.CombinedProvider;

import db.Registry;

import keys.KeyedProvider;

import storage.StoreProvider;

import support.KeyBinding;

public final class AppComponent {
    /**
     * Points to this same instance; SwitchFactory id 0 reads it to build a ServiceFactory.
     */
    public final AppComponent self = this;
    public final Application application;
    public final Uc.e_2 applicationHolder;
    public final ModuleFactory helperProvider;
    public final Uc.h_2 rootProvider;
    public final ModuleFactory appHelperProvider;
    public final ModuleFactory handlerProvider;
    public final Uc.e_2 configHolder;
    public final ModuleFactory scopeProvider;
    public final CombinedProvider layerProvider;
    public final ModuleFactory resourcesProvider;
    public final ModuleFactory cacheProvider;
    public final Uc.e_2 optionalValue;
    public final CombinedProvider channelProvider;
    public final StoreProvider sessionProvider;
    public final ModuleFactory contextProvider;
    public final ModuleFactory dataProvider;
    public final SwitchFactory selfProvider;

    public AppComponent(AppModule module, Application application, CardsConfig config, Integer value) {
        this.application = application;
        applicationHolder = Uc.e_2.a(application);
        // Id 3 makes get return ContextHolders.from on the Application held by applicationHolder.
        appHelperProvider = new ModuleFactory(applicationHolder, 3);
        // Id 2 yields a new IndexedProvider with index 0 over appHelperProvider on each get.
        helperProvider = new ModuleFactory(appHelperProvider, 2);

        // Id 0 invokes what helperProvider yields as a Dd.a_2 and wraps the resulting Boolean in a
        // one-element CardsOption list.
        handlerProvider = new ModuleFactory(helperProvider, 0);
        // Id 8 returns the Application's Resources.
        resourcesProvider = new ModuleFactory(applicationHolder, 8);
        configHolder = Uc.e_2.a(config);
        // Id 4 reads a Boolean from keySix and maps it to ToggleState.ON or OFF.
        scopeProvider = new ModuleFactory(ScopeKeys.keySix, 4);
        // Id 1 returns the Application itself.
        contextProvider = new ModuleFactory(applicationHolder, 1);
        // Id 6 yields a new IndexedProvider with index 1 over appHelperProvider.
        cacheProvider = new ModuleFactory(appHelperProvider, 6);

        layerProvider = new CombinedProvider(contextProvider, cacheProvider, ScopeKeys.keyFour, 5);
        // shared by the session and channel providers
        KeyedProvider scopeKeyProvider = KeyedProvider.of(scopeProvider, ScopeKeys.keyOne);
        sessionProvider =
                new StoreProvider(
                        contextProvider,
                        cacheProvider,
                        ScopeKeys.keyOne,
                        ScopeKeys.keyFour,
                        layerProvider,
                        scopeKeyProvider,
                        scopeProvider,
                        0);

        // Id 5 returns the static ResourceCache from ModuleFactory.getSingleton, so every
        // component shares one cache.
        dataProvider = new ModuleFactory(resourcesProvider, 5);

        // A null value becomes the Uc.e_2.b constant rather than a holder around null.
        optionalValue = (value == null) ? Uc.e_2.b : new Uc.e_2(value);

        channelProvider =
                new CombinedProvider(
                        scopeKeyProvider,
                        new KeyedProvider(applicationHolder, appHelperProvider, 2),
                        ScopeKeys.keyOne,
                        1);


        // Id 0 builds a new ServiceFactory for this component on each get.
        selfProvider = new SwitchFactory(0, this);

        // The Registry and the two CardsFactory arguments are built inline here and are not kept
        // in fields, so only rootProvider can reach them.
        rootProvider =
                Uc.c_2.c(
                        new CardsRootFactory(
                                applicationHolder,
                                handlerProvider,
                                appHelperProvider,
                                resourcesProvider,
                                configHolder,
                                scopeProvider,
                                sessionProvider,
                                dataProvider,
                                optionalValue,
                                channelProvider,
                                helperProvider,
                                selfProvider,
                                Uc.e_2.a(new Registry(new KeyBinding(27, ScopeKeys.keySix, ScopeKeys.keyFour))),
                                new CardsFactory(
                                        contextProvider,
                                        sessionProvider,
                                        ScopeKeys.keyThree,
                                        cacheProvider,
                                        new ModuleFactory(appHelperProvider, 7),
                                        4),
                                new CardsFactory(
                                    helperProvider,
                                    new AppServiceProvider(module, contextProvider, scopeProvider, 2),
                                    new CombinedProvider(
                                            sessionProvider,
                                            appHelperProvider,
                                            ScopeKeys.keyOne,
                                            8),
                                    ScopeKeys.keySeven,
                                    dataProvider,
                                    0)));
    }
}
