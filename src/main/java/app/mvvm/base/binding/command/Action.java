/*
 * A no-argument, no-result command, so any state it needs must be captured by the implementer.
 */
package app.mvvm.base.binding.command;

/**
 * A command that a view runs, such as a tab click.
 */
public interface Action {
    void call();
}
