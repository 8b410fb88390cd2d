/*
 * Contract for any type that reports a count.
 */
package app.recycler.listener.contract;

public interface CountProvider {
    int getCount();
}
