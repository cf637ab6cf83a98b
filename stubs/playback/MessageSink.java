// Stands in for media3's PlayerId (identifies the player a component works for) under the invented
// name playback.MessageSink.
package playback;

public final class MessageSink {
    public final String name;

    public MessageSink(String name) {
        this.name = name;
    }
}
