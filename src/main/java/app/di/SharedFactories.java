/*
 * Holds seven Selector constants, each with a distinct number from 14 to 20. They are created once
 * when the class loads, so every component that reads a constant shares the same object;
 * AlternateComponent reads all seven.
 */
package app.di;

import app.data.Selector;

public abstract class SharedFactories
{
    public static final Selector defaults = new Selector(14);
    
    public static final Selector values = new Selector(15);
    
    public static final Selector shared = new Selector(16);
    
    public static final Selector retries = new Selector(17);
    
    public static final Selector clients = new Selector(18);
    
    public static final Selector logs = new Selector(19);
    
    public static final Selector sets = new Selector(20);
}
