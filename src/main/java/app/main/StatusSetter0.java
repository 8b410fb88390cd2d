/*
 * Binding action that sets the main view model's status to 0 when called.
 */
package app.main;

import com.dalnovia.thmfbz.ui.MainActivityViewModel;

import app.mvvm.base.binding.command.Action;

public final class StatusSetter0 implements Action {

    public final MainActivityViewModel viewModel;
    public StatusSetter0(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Overwrites any previous status value; it does not toggle.
        viewModel.status.setValue(0);
    }
}
