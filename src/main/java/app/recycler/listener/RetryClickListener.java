/*
 * Lets a tap on the list footer restart it when the adapter's icon state is 3, by setting the
 * state back to 1 and redrawing that footer.
 */
package app.recycler.listener;

import android.view.View;

import com.dalnovia.thmfbz.base.recyclerviewbase.BaseQuickAdapter;

public class RetryClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public RetryClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // In any other state the tap does nothing.
        if (adapter.checkIconUpdater.state == 3) {
            adapter.checkIconUpdater.state = 1;
            // the footer item sits right after the data items
            adapter.notifyItemChanged(adapter.data.size());
        }
    }
}
