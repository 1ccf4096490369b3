package common;

/**
 * Kept by the floating window as a field that nothing fills or reads; it has no members.
 */
public class PopupHelper {
}
