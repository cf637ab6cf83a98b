package ug;

import navigation.NavigationCommand;

/** The navigator (navigation.Navigator) as Java code names it. */
public interface EventLogger extends app.events.EventLogger {
    void navigate(NavigationCommand command);

    /** The SavedStateHandle of [route]'s entry, where results for that screen are left. */
    androidx.lifecycle.x0_2 resultHandle(String route);
}
