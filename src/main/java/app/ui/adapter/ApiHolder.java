/*
 * Holds an EmulatorExpandableAdapter in an ItemCallback, with no callback methods of its own here.
 */
package app.ui.adapter;

import callback.ItemCallback;

public final class ApiHolder implements ItemCallback {

    public final EmulatorExpandableAdapter service;

    public ApiHolder(EmulatorExpandableAdapter adapter) {
        this.service = adapter;
    }
}
