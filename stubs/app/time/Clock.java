// Stands in for the library's clock that the components' time source is made from.
package app.time;

public class Clock {
}
