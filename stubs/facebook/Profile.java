// Stands in for the Facebook SDK's Profile: the signed-in user's id, names and links.
package facebook;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public final class Profile {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    /**
     * Unlike the SDK's Profile, which rejects a null or empty id when built, this stub accepts any
     * id.
     */
    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }

    /** Profile.toJSONObject: the form ProfileCache stores; null fields are left out. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.putOpt("first_name", firstName);
        json.putOpt("middle_name", middleName);
        json.putOpt("last_name", lastName);
        json.putOpt("name", name);
        json.putOpt("link_uri", linkUri != null ? linkUri.toString() : null);
        json.putOpt("picture_uri", pictureUri != null ? pictureUri.toString() : null);
        return json;
    }
}
