/*
 * Binds an App to a card layout. setApp stores the app and sets dirty bit 1, requestRebind
 * schedules a pass, and executeBindings writes the name and tags into views inherited from
 * AppBaseBinding. It also passes the logo string, the logo view and 10.0F to c_2.q. The
 * constructor sets bit 2 once, so the first pass runs even before any app is set. The setter and
 * executeBindings touch mDirtyFlags only under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.logic.database.App;
import com.bumptech.glide.c_2;

public final class AppCardBinding extends AppBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Maps one layout view id to slot 4 of the bindings array, which the constructor casts to
        // extraView; executeBindings never writes that view.
        array.put(2131232261, 4);
    }

    public AppCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private AppCardBinding(View root, Object[] bindings) {
        super(root,
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[4]);
        // These tags only served mapBindings in locating the views, so they are cleared once the
        // array is built.
        this.tagsView.setTag(null);
        this.logoView.setTag(null);
        ConstraintLayout artwork = (ConstraintLayout) bindings[0];
        artwork.setTag(null);
        this.nameView.setTag(null);
        root.setTag(2131230997, this);
        synchronized(this) {
            // Bit 2 marks the initial full bind; it replaces the field's -1 so that
            // hasPendingBindings reports only real pending bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setApp that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        App app = this.app;
        String tagsText = null;
        long bitFlag = currentFlags & 3L;
        String modName;
        String modThumb;

        if (bitFlag != 0L) {
            String modCategories;
            if (app != null) {
                modName = app.getName();
                modCategories = app.getTagname();
                modThumb = app.getLogo();
            } else {
                modName = null;
                modCategories = null;
                modThumb = null;
            }

            if (modCategories != null) {
                // Commas become middle dots, so tags "Puzzle,Arcade" display as "Puzzle·Arcade". A
                // null tag string leaves tagsText null, which clears the view.
                tagsText = modCategories.replace(",", "·");
            }
        } else {
            modName = null;
            modThumb = null;
        }

        if (bitFlag != 0L) {
            TextViewBindingAdapter.setText(this.tagsView, tagsText);
            c_2.q(10.0F, this.logoView, modThumb);
            TextViewBindingAdapter.setText(this.nameView, modName);
        }
    }

    // The setter AppAdapter/AppListAdapter2 call (the layout's app variable).
    public final void setApp(App app) {
        this.app = app;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
