/*
 * Finds a tip dialog's title and content text views under a root that is either given or inflated
 * here.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/dialog_tip: its root and the views that the code uses. */
public final class DialogTipBinding {
    private final View root;
    public final TextView titleText;
    public final TextView contentText;

    private DialogTipBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
    }

    public View getRoot() {
        return root;
    }

    public static DialogTipBinding bind(View root) {
        return new DialogTipBinding(root);
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on dialog_tip's root take no effect
     * until the view is added to a parent.
     */
    public static DialogTipBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_tip, null));
    }
}
