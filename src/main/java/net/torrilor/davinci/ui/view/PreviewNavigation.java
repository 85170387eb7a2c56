/*
 * Adds nothing to FrameLayout; only the two-argument constructor used when inflating from XML
 * exists.
 */
package net.torrilor.davinci.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewNavigation extends FrameLayout {

    public PreviewNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
