/*
 * Adds nothing to ViewPager; it has only the two-argument constructor that layout inflation calls.
 */
package net.torrilor.davinci.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
