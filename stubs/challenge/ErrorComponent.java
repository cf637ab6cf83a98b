// Stands in for Stripe 3DS2's ErrorData.ErrorComponent: which party reported an error, by its code.
package challenge;

import java.util.List;

public enum ErrorComponent {
    ThreeDsSdk("C"),
    ThreeDsServer("S"),
    DirectoryServer("D"),
    Acs("A");

    public static final Companion helper = new Companion();
    public static final List<ErrorComponent> entries = List.of(values());

    public final String code;

    ErrorComponent(String code) {
        this.code = code;
    }

    /** ErrorComponent.Companion. */
    public static final class Companion {
        private Companion() {
        }
    }
}
