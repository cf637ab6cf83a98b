/*
 * Eight Key constants numbered 1 to 8, each created once when the class loads, so every user
 * shares the same instance. AppComponent passes them to providers and bindings.
 */
package app.providers;

import keys.Key;

public abstract class ScopeKeys {

    public static final Key keyOne = new Key(1);

    public static final Key keyTwo = new Key(2);

    public static final Key keyThree = new Key(3);

    public static final Key keyFour = new Key(4);

    public static final Key keyFive = new Key(5);

    public static final Key keySix = new Key(6);

    public static final Key keySeven = new Key(7);

    public static final Key keyEight = new Key(8);
}
