/*
 * Adds nothing to FrameLayout; it has only the two-argument constructor that layout inflation
 * calls.
 */
package net.torrilor.davinci.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmptyView extends FrameLayout {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
