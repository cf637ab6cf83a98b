// Stands in for Play services' Scope: an OAuth scope a sign-in asks for.
package com.google.android.gms.common.api;

public final class Scope {
	public final int versionCode;
	public final String scopeUri;

	public Scope(int versionCode, String scopeUri) {
		this.versionCode = versionCode;
		this.scopeUri = scopeUri;
	}
}
