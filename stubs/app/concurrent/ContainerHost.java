// Stand-in for an unidentified library class (renamed in the recovered app): a host holding the
// container view whose parent view.walk.ViewAnimationListener (kind 0) invalidates.
package app.concurrent;

public class ContainerHost {
    public android.view.View container;
}
