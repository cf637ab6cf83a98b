// Stands in for androidx's SimpleArrayMap under the invented name collection.SimpleMap.
package collection;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
