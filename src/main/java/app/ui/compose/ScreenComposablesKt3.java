package app.ui.compose;

import android.content.Context;
import android.util.TypedValue;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import routes.RouteArguments;
import routing.Destination;
import tormevan.app.ui.screens.rateride.RateRideArgs;

/** Route builders and measures the home screens use. */
public final class ScreenComposablesKt3 {
    private ScreenComposablesKt3() {}

    /** The rate-ride screen for args, encoded (as the JSON of its argument type, with its own adapter) into its route. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Destination rateRideRoute(RateRideArgs args, RouteArguments arguments) {
        Class type = arguments.getTypes().get(0).getArgsClass();
        String json = new Z9.Moshi.Builder().build().adapter(type).toJson(args);
        try {
            String argument = URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8");
            return new Destination("rateRideRoute/" + argument, null, "rateRideRoute/{argumentPlaceholder}");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** dp as pixels on context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
