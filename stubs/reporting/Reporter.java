// Stands in for an analytics reporter's switch under the invented name reporting.Reporter.
package reporting;

public interface Reporter {
    boolean isEnabled();
}
