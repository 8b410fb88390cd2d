/*
 * Binding action that sets the main view model's status to 3 when called.
 */
package app.main;

import com.dalnovia.thmfbz.ui.MainActivityViewModel;

import app.mvvm.base.binding.command.Action;

public final class StatusSetter3 implements Action {

    public final MainActivityViewModel viewModel;
    public StatusSetter3(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Overwrites any previous status value; calling it twice leaves it at 3.
        viewModel.status.setValue(3);
    }
}
