// Stands in for the Facebook SDK's AccessToken: the token a Graph request is sent with.
package facebook;

public final class AccessToken {
    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }
}
