package com.svkj.basemvvm.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Part of the MVVM base library stand-in: makes the binding V of a base class's subclass by calling
 * the binding class's static bind(View) on the inflated layout.
 */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <V> V bind(Class<?> subclass, Class<?> base, View root) {
        Class<?> type = subclass;
        while (type.getSuperclass() != base) {
            type = type.getSuperclass();
        }
        Type binding = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (V) ((Class<?>) binding).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No bind(View) on " + binding, e);
        }
    }
}
