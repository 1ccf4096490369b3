package event;

/** EventBus event posted by N2NService when the VPN edge could not be set up or started. */
public final class ServiceErrorEvent {
}
