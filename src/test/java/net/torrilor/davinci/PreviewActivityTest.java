/*
 * Opens PreviewActivity with a hand-built intent and checks its counter, its selection toggling
 * under Config.limit, the initial zoom of tall and square images, and the long-click hand-off.
 * Images are real PNG files; loaded keeps drawing a page until SubsamplingScaleImageView reports
 * its image as loaded, and only then are scale values meaningful.
 */
package net.torrilor.davinci;

import static android.view.View.GONE;
import static net.torrilor.davinci.TestSupport.binding;
import static net.torrilor.davinci.TestSupport.idle;
import static net.torrilor.davinci.TestSupport.idleUntil;
import static net.torrilor.davinci.TestSupport.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.torrilor.davinci.core.photo.PhotoHandleManager;
import net.torrilor.davinci.databinding.DavinciActivityPreviewBinding;
import net.torrilor.davinci.ui.activity.PreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String square;
    private String tall;

    @Before
    public void setUp() throws IOException {
        TestSupport.resetConfig();
        // A 100x100 image and a 100x300 one, so the two pages need different initial scales.
        square = image(folder.getRoot(), "square.png", 100, 100, 1_000_000);
        tall = image(folder.getRoot(), "tall.png", 100, 300, 1_000_000);
    }

    /**
     * Starts with an empty selection at the given position; the returned binding is the activity's
     * own.
     */
    private static DavinciActivityPreviewBinding open(int position, String... paths) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(paths));
        return binding(Robolectric.buildActivity(PreviewActivity.class, new Intent()
                .putStringArrayListExtra(Config.KEY_PATHS, list)
                .putStringArrayListExtra(Config.KEY_RESULT, new ArrayList<>())
                .putExtra(Config.KEY_POSITION, position)).setup().get());
    }

    /** Draws the page until its image has loaded, as a window's frames would. */
    private static SubsamplingScaleImageView loaded(DavinciActivityPreviewBinding binding, int child)
            throws InterruptedException {
        SubsamplingScaleImageView page = (SubsamplingScaleImageView) binding.viewPager.getChildAt(child);
        // This needs a page already laid out by setup(), since a zero width or height makes
        // createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            page.draw(canvas);
            return page.isImageLoaded();
        });
        return page;
    }

    @Test
    public void pagesFromTheGivenPositionAndTogglesTheSelectionWithinTheLimit() {
        Config.limit = 1;
        // Three paths opened at index 1, with the third naming no file, so the counter reads
        // "2/3".
        DavinciActivityPreviewBinding binding = open(1, square, tall, square + "2");
        assertEquals("2/3", binding.tvPage.getText().toString());
        assertFalse(binding.tvSelected.isSelected());
        // Selects tall, filling the limit of 1.
        binding.llSelected.performClick();
        assertTrue(binding.tvSelected.isSelected());
        // The page change runs onPageSelected, which updates the counter to "3/3".
        binding.viewPager.setCurrentItem(2);
        assertEquals("3/3", binding.tvPage.getText().toString());
        // Refused by the limit, so the third page stays unselected.
        binding.llSelected.performClick();
        assertFalse(binding.tvSelected.isSelected());
    }

    @Test
    public void aSingleImageHidesThePageNumber() {
        DavinciActivityPreviewBinding binding = open(0, square);
        idle();
        assertEquals(GONE, binding.tvPage.getVisibility());
    }

    @Test
    public void aTallImageOpensAtTheStartAndASquareOneStaysCentred() throws InterruptedException {
        DavinciActivityPreviewBinding binding = open(0, tall, square);
        SubsamplingScaleImageView tallPage = loaded(binding, 0);
        SubsamplingScaleImageView squarePage = loaded(binding, 1);
        float width = tallPage.getWidth();
        float height = tallPage.getHeight();
        // For a 320x480 page, the tall image gets max(3.2, 1.6) = 3.2, so it fills the width and
        // overflows the height, while the square one gets min(3.2, 4.8) = 3.2 and fits whole.
        assertEquals(Math.max(width / 100, height / 300), tallPage.getMinScale(), 0.01);
        assertEquals(Math.min(width / 100, height / 100), squarePage.getMinScale(), 0.01);
    }

    @Test
    public void aLongClickHandsThePathToThePhotoHandleManager() throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Records the paths instead of showing a dialog; download does nothing.
        Config.photoHandleManager = new PhotoHandleManager() {
            @Override
            public void showLongClickDialog(String path) {
                shown.add(path);
            }

            @Override
            public void download(String path) {
            }
        };
        SubsamplingScaleImageView page = loaded(open(0, square), 0);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent; with no up to follow, advancing the looper lets the press
        // turn into a long click.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleUntil(() -> !shown.isEmpty());
        assertEquals(Arrays.asList(square), shown);
    }
}
