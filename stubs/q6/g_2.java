// Stands in for Play services' GoogleApi.Settings (obfuscated): c is DEFAULT_SETTINGS.
package q6;

public final class g_2 {
	public static final g_2 c = new g_2();
}
