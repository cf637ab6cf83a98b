package signin;

import com.google.android.gms.common.api.Scope;

import q6.d_2;
import q6.e_2;

/**
 * Holds the "SignIn.API" descriptor and the value it is built with.
 */
public abstract class SignInApi {

	public static final l6.b_2 clientKey;

	public static final e_2 api;

	static {
		final d_2 builder = new d_2();
		// Must be assigned first, because api is built with clientKey below.
		clientKey = new l6.b_2(7);
		new Scope(1, "profile");
		new Scope(1, "email");
		api = new e_2("SignIn.API", clientKey, builder);
	}
}
