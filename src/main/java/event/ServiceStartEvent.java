package event;

/** EventBus event: the n2n VPN edge has started, so the room screens can join or host the room. */
public final class ServiceStartEvent {
}
