/*
 * Binding action that sets the main view model's status to 2 when called.
 */
package app.main;

import com.dalnovia.thmfbz.ui.MainActivityViewModel;

import app.mvvm.base.binding.command.Action;

public final class StatusSetter2 implements Action {

    public final MainActivityViewModel viewModel;
    public StatusSetter2(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Overwrites any previous status value; calling it twice leaves it at 2.
        viewModel.status.setValue(2);
    }
}
