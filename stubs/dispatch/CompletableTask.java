// Stand-in for a coroutine library internal (a completable result) that R8 merged into the
// recovered androidx.lifecycle.i_2 (kind 2, which the app never constructs).
package dispatch;

public class CompletableTask implements Completable {
    public boolean completed;
    public Object value;

    @Override
    public boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }
}
