package ug;

import navigation.NavigationCommand;

/** The navigator (navigation.Navigator) as Java code names it. */
public interface EventLogger {
    void navigate(NavigationCommand command);
}
