// Stand-in for a coroutine library internal (a completable result) that R8 merged into the
// recovered androidx.lifecycle.i_2 (kind 2, which the app never constructs).
package dispatch;

public interface Completable {
    boolean complete(Object value);
}
