/*
 * Empty generic base type with no members.
 */
package app.recycler.listener.contract;

public abstract class Wrapper<T> {
}
