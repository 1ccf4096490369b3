/*
 * Routes a list click to its fragment: when the fragment's settings are enabled, row 0 runs the
 * first-item handler, and any other click passes the tapped adapter item, cast to StringKey,
 * together with the position fixed at construction.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.model.StringKey;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemListFragment owner;
    /**
     * Passed on instead of the tapped row's index, which only selects the adapter item.
     */
    public final int position;

    public ListItemClickListener(ItemListFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent,
            final View view,
            int positionOfItemInList,
            long id
    ) {

        ItemListFragment owner = this.owner;
        if (owner.settings.enabled && positionOfItemInList == 0)
            owner.handleFirstItemClick();
        else
            ItemListFragment.handleItemClick(
                    owner,
                    (StringKey)parent.getAdapter().getItem(positionOfItemInList),
                    this.position
            );
    }
}
