/*
 * Plain public fields with no constructor or checks, so either field may be null.
 */
package com.dalnovia.thmfbz.bean;

/**
 * One event of "today in history", as the history server sends it.
 */
public class HistoryEvent {
    /** When it happened, e.g. 1903年12月17日. */
    public String date;
    public String title;
}
