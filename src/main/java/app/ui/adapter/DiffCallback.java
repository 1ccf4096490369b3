/*
 * Supplies DiffUtil's item and content checks for several list adapters from one class, with kind
 * picking both the item type and the rule. Kind 0 is for BackstageAdBean, 9 and 13 for
 * SavedFileBean, 14 for CheckableFile, and every other value for App. The two overridden checks
 * route by kind to helper methods, and each helper switches on kind again to choose which fields
 * to compare. A caller must pass a kind that matches its list's item type, or the casts throw
 * ClassCastException.
 */
package app.ui.adapter;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.logic.model.CheckableFile;
import com.syradex.emu.logic.model.SavedFileBean;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback {
    /**
     * Set once by the constructor; AppListAdapter passes 10, GameListAdapter 11 and BannerAdapter
     * 0.
     */
    public final int kind;

    public DiffCallback(int index) {
        this.kind = index;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched; returning false
     * makes that row rebind.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            // Banner beans are never reported unchanged, but because areItemsTheSame is also false
            // for kind 0, DiffUtil never pairs two banners to ask.
            case 0:
                BackstageAdBean oI = (BackstageAdBean) oldItem;
                BackstageAdBean nI1 = (BackstageAdBean) newItem;
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI1, "newItem");
                return false;
            case 1:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 2:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 3:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 4:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 5:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 6:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 7:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 8:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 9:
                return areFileContentsSame((SavedFileBean) oldItem, (SavedFileBean) newItem);
            case 10:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 11:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 12:
                return areAppContentsSame((App) oldItem, (App) newItem);
            case 13:
                return areFileContentsSame((SavedFileBean) oldItem, (SavedFileBean) newItem);
            // Files count as unchanged whenever they are the same object, so any field changed in
            // place on that object is not picked up by diffing.
            case 14:
                CheckableFile oI3 = (CheckableFile) oldItem;
                CheckableFile nI2 = (CheckableFile) newItem;
                return true;
            // Kinds outside 0 to 14 fall back to the App comparison, as in areItemsTheSame.
            default:
                return areAppContentsSame((App) oldItem, (App) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        int i = this.kind;
        switch (i) {
            case 0:
                BackstageAdBean oI = (BackstageAdBean) oldItem;
                BackstageAdBean nI1 = (BackstageAdBean) newItem;
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI1, "newItem");
                return false;
            case 1:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 2:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 3:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 4:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 5:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 6:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 7:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 8:
                return areAppIdsSame((App) oldItem, (App) newItem);
            // Kinds 9 and 13 both hold SavedFileBean but match items by different rules; see
            // areFileNamesSame.
            case 9:
                return areFileNamesSame((SavedFileBean) oldItem, (SavedFileBean) newItem);
            case 10:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 11:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 12:
                return areAppIdsSame((App) oldItem, (App) newItem);
            case 13:
                return areFileNamesSame((SavedFileBean) oldItem, (SavedFileBean) newItem);
            case 14:
                // Reference identity: two distinct CheckableFile objects for the same file are
                // different items, so a rebuilt list removes and reinserts every row.
                return (CheckableFile) oldItem == (CheckableFile) newItem;
            default:
                return areAppIdsSame((App) oldItem, (App) newItem);
        }
    }

    /**
     * Picks the App fields whose change should redraw a row. Kinds 3, 4, 7 and any unlisted kind
     * reach the default and compare only logo and name. Example: kind 1 rebinds when progress goes
     * from 40 to 41, while kind 5 compares neither status nor progress and leaves the row as it
     * is.
     */
    public final boolean areAppContentsSame(App oI, App nI) {
        switch (this.kind) {
            case 1:
            case 11:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getLogo(), nI.getLogo()) && Intrinsics.areEqual(oI.getName(), nI.getName()) && Intrinsics.areEqual(oI.getTagname(), nI.getTagname()) && oI.getAppStatus() == nI.getAppStatus() && oI.getProgress() == nI.getProgress();
            case 2:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                // Kind 2 checks thumb and brief summary on top of the
                // App.areContentTheSameVertically test that kinds 10 and 12 use alone.
                return Intrinsics.areEqual(oI.thumb, nI.thumb) && Intrinsics.areEqual(oI.getBriefsummary(), nI.getBriefsummary()) && App.areContentTheSameVertically(oI, nI);
            case 5:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getLogo(), nI.getLogo()) && Intrinsics.areEqual(oI.getName(), nI.getName()) && Intrinsics.areEqual(oI.getTagname(), nI.getTagname());
            case 6:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getLogo(), nI.getLogo()) && Intrinsics.areEqual(oI.getName(), nI.getName()) && oI.getAppStatus() == nI.getAppStatus() && oI.getProgress() == nI.getProgress();
            case 8:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                // Kind 8 also compares the selected flag, so an item whose selection differs from
                // the old one redraws its row.
                return oI.isSelected() == nI.isSelected() && Intrinsics.areEqual(oI.getLogo(), nI.getLogo()) && Intrinsics.areEqual(oI.getName(), nI.getName()) && Intrinsics.areEqual(oI.getTagname(), nI.getTagname());
            case 10:
            case 12:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return App.areContentTheSameVertically(oI, nI);
            default:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getLogo(), nI.getLogo()) && Intrinsics.areEqual(oI.getName(), nI.getName());
        }
    }

    /**
     * Every kind compares App ids with Intrinsics.areEqual, which is true for two null ids, so
     * apps without ids all match one another.
     */
    public final boolean areAppIdsSame(App oI, App nI) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 2:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 3:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 4:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 5:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 6:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 7:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 8:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            // Kinds 9 and 13 never reach this method from areItemsTheSame, which sends them to
            // areFileNamesSame; they share the default branch.
            case 9:
            case 13:
            default:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 10:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 11:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
            case 12:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getId(), nI.getId());
        }
    }

    /**
     * Kind 9 always reports files unchanged, so a matched file never rebinds. Kind 13 and any
     * other kind compare name, time and screenshot path, and any difference rebinds.
     */
    public final boolean areFileContentsSame(SavedFileBean oI, SavedFileBean nI) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return true;
            default:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                // Chained as early exits: a name mismatch returns false before time or screenshot
                // path is read.
                return !Intrinsics.areEqual(oI.getName(), nI.getName()) ? false : !Intrinsics.areEqual(oI.getTime(), nI.getTime()) ? false : Intrinsics.areEqual(oI.getScreenshotPath(), nI.getScreenshotPath());
        }
    }

    /**
     * Kind 9 matches files through the beans' own equals, which Intrinsics.areEqual calls when the
     * old bean is non-null. Kind 13 matches by name alone, so two beans with equal names count as
     * one item whose contents may then differ.
     */
    public final boolean areFileNamesSame(SavedFileBean oI, SavedFileBean nI) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI, nI);
            default:
                Intrinsics.checkNotNullParameter(oI, "oldItem");
                Intrinsics.checkNotNullParameter(nI, "newItem");
                return Intrinsics.areEqual(oI.getName(), nI.getName());
        }
    }
}
