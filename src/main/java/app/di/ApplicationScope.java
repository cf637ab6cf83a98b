/*
 * Holds an AppComponent for the application scope and is built by ComponentFactory id 1;
 * application and config stay null until assigned outside this constructor.
 */
package app.di;

import app.config.AppInfo;

import android.app.Application;

public final class ApplicationScope implements ScopeBuilder
{
    public Application application;
    public AppInfo config;
    public final AppComponent component;
    
    public ApplicationScope(final AppComponent component) {
        this.component = component;
    }
}
