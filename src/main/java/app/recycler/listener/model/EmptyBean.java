/*
 * Empty model class with no fields.
 */
package app.recycler.listener.model;

public class EmptyBean {
}
