// Stand-in for an unidentified library class (renamed in the recovered app): an animation target
// holding its host; only the field view.walk.ViewAnimationListener (kind 0) reads.
package app.concurrent;

public class ContainerInvalidator {
    public Object host;
}
