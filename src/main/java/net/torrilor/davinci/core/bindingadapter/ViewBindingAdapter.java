/*
 * Static helpers that map a boolean or a number onto a view's visibility, selected state or start
 * margin.
 */
package net.torrilor.davinci.core.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindingAdapter {

    public static void isGone(View view, boolean gone) {
        // Only GONE or VISIBLE, never INVISIBLE.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void isSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void marginStart(View view, int marginStart) {
        // The view must already have layout params of a MarginLayoutParams type, or this line
        // fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(marginStart);
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(params);
    }
}
