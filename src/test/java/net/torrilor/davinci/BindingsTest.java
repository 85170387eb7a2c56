/*
 * Inflates layouts that no screen shows, sets their binding variables, and checks what the binding
 * expressions apply: the grid adapter and span count, the page counter's visibility, and a
 * selected-bar row's state, margin and click. Pending bindings are flushed by running the main
 * looper with idle or by calling executePendingBindings.
 */
package net.torrilor.davinci;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static net.torrilor.davinci.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import net.torrilor.davinci.databinding.ActivityPhotoBinding;
import net.torrilor.davinci.databinding.ActivityPreviewBinding;
import net.torrilor.davinci.databinding.ItemPreviewSelectedBinding;
import net.torrilor.davinci.ui.adapter.DavinciAdapter;
import net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel;
import net.torrilor.davinci.ui.viewmodel.PreviewViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts that no screen shows, bound as an app would. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void activityPhotoPutsTheAdapterOnAGridOfConfigColumns() {
        ActivityPhotoBinding binding = ActivityPhotoBinding.inflate(inflater);
        // The adapter counts zero, so create and bind, which would hand over null views, are never
        // called.
        DavinciAdapter adapter = new DavinciAdapter(() -> 0, parent -> null, (view, position) -> { });
        binding.setAdapter(adapter);
        // Binding changes are applied later on the main thread, so the looper must run before
        // asserting.
        idle();
        // The list is reached as the first child of the empty view's parent.
        RecyclerView list = (RecyclerView) ((ViewGroup) binding.empty.getParent()).getChildAt(0);
        assertSame(adapter, list.getAdapter());
        assertEquals(Config.column, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void activityPreviewHidesThePageNumberForOneImage() {
        ActivityPreviewBinding binding = ActivityPreviewBinding.inflate(inflater);
        // One path makes isPageGone true and tvPage GONE; the two paths below make it VISIBLE
        // again.
        binding.setViewmodel(new PreviewViewModel(new ArrayList<>(Arrays.asList("a")), new ArrayList<>()));
        idle();
        assertEquals(GONE, binding.tvPage.getVisibility());
        binding.setViewmodel(new PreviewViewModel(new ArrayList<>(Arrays.asList("a", "b")), new ArrayList<>()));
        idle();
        assertEquals(VISIBLE, binding.tvPage.getVisibility());
    }

    @Test
    public void previewSelectedRowIsSelectedOnlyAtItsPositionAndKeepsItsMargin() {
        // Inflating against a parent without attaching gives the root real margin layout params to
        // read.
        ItemPreviewSelectedBinding binding = ItemPreviewSelectedBinding.inflate(inflater, new FrameLayout(context), false);
        boolean[] clicked = {false};
        binding.setOnClick(view -> clicked[0] = true);
        // A position of 3 equal to the select position of 3 marks the row selected, and because
        // the position is not 0 it gets the 8dp margin.
        binding.setViewmodel(new PreviewSelectedItemViewModel(null, 3, 3));
        binding.executePendingBindings();
        View row = binding.getRoot();
        assertTrue(row.isSelected());
        assertEquals((int) (8 * context.getResources().getDisplayMetrics().density),
                ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).getMarginStart());
        row.performClick();
        assertTrue(clicked[0]);

        // Position 4 against a select position of 3 clears the selected state on the same row
        // view.
        binding.setViewmodel(new PreviewSelectedItemViewModel(null, 4, 3));
        binding.executePendingBindings();
        assertFalse(row.isSelected());
    }
}
