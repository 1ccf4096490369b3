package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.ArcadeActivity;

/**
 * Text watchers of the screens; the id picks the body.
 * 2: the detail screen's summary: once the new text is laid out, the expand tag shows only when the
 * summary has more lines than it may show.
 * 3: the arcade hall's search field: the clear icon shows while there is text; emptying the field
 * lists all games again.
 */
public final class f3_2 implements TextWatcher {
    public final Object target;
    public final int id;

    public f3_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.id) {
            case 2: {
                final AppDetailActivity activity = (AppDetailActivity) this.target;
                final TextView summary = activity.getBinding().summaryText;
                summary.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean more = summary.getLineCount() > summary.getMaxLines();
                        activity.getBinding().tagText.setVisibility(more ? View.VISIBLE : View.GONE);
                    }
                });
                return;
            }
            case 3: {
                ArcadeActivity activity = (ArcadeActivity) this.target;
                boolean empty = editable == null || editable.length() == 0;
                activity.getBinding().clearIcon.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) {
                    activity.loadGames();
                }
                return;
            }
            default:
                return;
        }
    }
}
