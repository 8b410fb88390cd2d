/*
 * Runnable that builds a new adapter from the history fragment's event list, stores it on the
 * fragment and attaches it to the recycler view.
 */
package app.history;

import com.dalnovia.thmfbz.adapter.HistoryEventAdapter;
import com.dalnovia.thmfbz.ui.history.HistoryFragment;

public final class HistoryAdapterSetter implements Runnable {

    public final HistoryFragment.HistoryLoader loader;

    public HistoryAdapterSetter(HistoryFragment.HistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        HistoryFragment fragment = this.loader.fragment;
        fragment.adapter = new HistoryEventAdapter(fragment.events);
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
    }

}
