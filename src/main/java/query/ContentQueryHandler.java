/*
 * Adds nothing to AsyncQueryHandler, so its completion callbacks keep the framework's do-nothing
 * defaults.
 */
package query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {
	
	
	public ContentQueryHandler(ContentResolver resolver) {
		super(resolver);
	}
}
