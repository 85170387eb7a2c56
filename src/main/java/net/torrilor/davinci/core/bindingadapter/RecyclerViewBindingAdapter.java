/*
 * Static helpers that give a RecyclerView its adapter and a grid layout.
 */
package net.torrilor.davinci.core.bindingadapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapter {

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    /** Lays the items out in a grid of that many columns. */
    public static void setColumnCount(RecyclerView view, int column) {
        // Each call replaces the layout manager. GridLayoutManager rejects a column count below 1.
        view.setLayoutManager(new GridLayoutManager(view.getContext(), column));
    }
}
