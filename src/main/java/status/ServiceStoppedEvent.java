package status;

/** EventBus event posted by N2NService once the VPN interface is closed and its notification removed. */
public final class ServiceStoppedEvent {
}
