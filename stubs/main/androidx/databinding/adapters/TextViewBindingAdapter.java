/* Stand-in for the androidx.databinding runtime (no registry here serves it). */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        // Always calls setText, where the library skips unchanged text.
        view.setText(text);
    }
}
