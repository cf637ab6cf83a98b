// Stands in for media3's Clock under the invented name util.TimeSource. Its only caller passes it on.
package util;

public interface TimeSource {
}
