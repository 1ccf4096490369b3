package callback;

/**
 * The holder a download dialog refreshes when its emulator package is in place (ApiHolder);
 * GameLauncher passes it through to the dialog.
 */
public interface ItemCallback {
}
