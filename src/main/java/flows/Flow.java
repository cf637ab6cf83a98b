package flows;

import java.util.List;

/**
 * The app's control flows (its modes), by the id the server and the screens' arguments use.
 */
public enum Flow {
    TAXI("TAXI"),
    SHARING("SHARING"),
    RENTAL("RENTAL");

    public static final List<Flow> entries = List.of(values());

    public final String id;

    Flow(String id) {
        this.id = id;
    }
}
