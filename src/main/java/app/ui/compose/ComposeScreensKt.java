package app.ui.compose;

import androidx.navigation.NavOptions;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import routing.Destination;
import tormevan.core.ui.screens.apierror.DialogArgs;

/** Route builders of the app's Compose screens. */
public final class ComposeScreensKt {
    private ComposeScreensKt() {}

    /**
     * The API-error dialog showing args (as URL-encoded JSON in its route). Bit 2 of defaults leaves
     * navOptions out, bit 4 singleTop; a single-top dialog replaces an error dialog already on top.
     */
    public static Destination apiErrorRoute(DialogArgs args, NavOptions navOptions, boolean singleTop, int defaults) {
        NavOptions options = (defaults & 2) == 0 ? navOptions : null;
        if (options == null && (defaults & 4) == 0 && singleTop) {
            options = new NavOptions.Builder().setLaunchSingleTop(true).build();
        }
        String json = network.Api.INSTANCE.getMoshi().adapter(DialogArgs.class).toJson(args);
        try {
            String argument = URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8");
            return new Destination("apiErrorRoute/" + argument, options, "apiErrorRoute/{argumentPlaceholder}");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Destination apiErrorRoute$default(DialogArgs args, NavOptions navOptions, boolean singleTop, int defaults) {
        return apiErrorRoute(args, navOptions, singleTop, defaults);
    }

    /** The API-error dialog under the name the home flows call it by. */
    public static Destination dialogRoute(DialogArgs args, NavOptions navOptions, boolean singleTop, int defaults) {
        return apiErrorRoute(args, navOptions, singleTop, defaults);
    }
}
