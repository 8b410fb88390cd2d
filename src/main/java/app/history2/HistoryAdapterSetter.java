package app.history2;

import com.dalnovia.thmfbz.adapter.HistoryEventAdapter;
import com.dalnovia.thmfbz.ui.history.HistoryFragment;

/**
 * Builds a new adapter over the fragment's current events and attaches it, replacing any earlier
 * adapter. It touches views, so run it on the main thread.
 */
public final class HistoryAdapterSetter implements Runnable {

    public final HistoryFragment.HistoryLoader holder;

    public HistoryAdapterSetter(HistoryFragment.HistoryLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        HistoryFragment fragment = this.holder.this$0;
        fragment.adapter = new HistoryEventAdapter(fragment.events);
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
    }

}
