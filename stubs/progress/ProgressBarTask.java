// Stand-in for the two runnables of androidx.core.widget.ContentLoadingProgressBar (its show/hide
// on the UI thread), which the built app carries under this made-up name: kind 3 shows the bar,
// any other kind hides it.
package progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int kind;

    public ProgressBarTask(ContentLoadingProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
    }
}
