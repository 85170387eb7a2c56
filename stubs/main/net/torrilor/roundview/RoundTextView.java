/* Stand-in for the round-cornered TextView library (no registry here serves it): a plain TextView. */
package net.torrilor.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
