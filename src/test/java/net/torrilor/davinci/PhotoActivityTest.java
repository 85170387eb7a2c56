/*
 * Drives PhotoActivity end to end under Robolectric, against three real PNGs in a temporary folder
 * served through MediaProvider. Each test resets Config, starts the activity through start, and
 * waits with loaded until the grid holds the expected number of cells, because loading posts back
 * to the main looper. The tests cover album switching and the returned selection, both permission
 * paths, the selection limit, the photo and video tabs, the back interceptor, and the round trip
 * through PreviewActivity, whose result is handed back by hand.
 */
package net.torrilor.davinci;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static net.torrilor.davinci.TestSupport.binding;
import static net.torrilor.davinci.TestSupport.idle;
import static net.torrilor.davinci.TestSupport.idleUntil;
import static net.torrilor.davinci.TestSupport.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.torrilor.davinci.databinding.DavinciActivityPhotoBinding;
import net.torrilor.davinci.databinding.DavinciActivityPreviewBinding;
import net.torrilor.davinci.ui.activity.PhotoActivity;
import net.torrilor.davinci.ui.activity.PreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    /**
     * The permissions the activity requests at runtime; the permission test checks this exact
     * list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String camera1;
    private String camera2;
    private String screenshot;

    @Before
    public void setUp() throws IOException {
        TestSupport.resetConfig();
        // Two Camera images and one Screenshots image, each 40x30, with distinct modification
        // times.
        camera1 = image(new File(folder.getRoot(), "Camera"), "c1.png", 40, 30, 2_000_000);
        camera2 = image(new File(folder.getRoot(), "Camera"), "c2.png", 40, 30, 3_000_000);
        screenshot = image(new File(folder.getRoot(), "Screenshots"), "s1.png", 40, 30, 1_000_000);
        // Registers MediaProvider under MediaStore's authority and sets its root to the temporary
        // folder that holds these files.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = folder.getRoot();
    }

    /**
     * Passing false leaves the media permissions ungranted, so the permission panel shows instead
     * of the grid.
     */
    private PhotoActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(PhotoActivity.class).setup().get();
    }

    private static DavinciActivityPhotoBinding loaded(PhotoActivity activity, int cells) throws InterruptedException {
        DavinciActivityPhotoBinding binding = binding(activity);
        // Polls for up to about 4 s, since cells appear only after the asynchronous load posts
        // back.
        idleUntil(() -> binding.rv.getChildCount() == cells);
        return binding;
    }

    /**
     * Text of a row's child at that index; in album rows, child 1 holds the name and child 2 the
     * count.
     */
    private static String text(View row, int child) {
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    @Test
    public void picksFromTheAlbumsAndReturnsTheSelection() throws InterruptedException {
        PhotoActivity activity = start(true);
        // Camera holds two of the three images, so two cells mean its load has finished.
        DavinciActivityPhotoBinding binding = loaded(activity, 2);
        assertEquals("Camera", binding.tvTitle.getText().toString());
        assertEquals(Config.column, ((GridLayoutManager) binding.rv.getLayoutManager()).getSpanCount());
        assertTrue(((ImageView) binding.rv.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // The selected bar stays hidden while nothing is selected.
        assertEquals(GONE, ((View) binding.rvSelect.getParent()).getVisibility());

        binding.llTitle.performClick();
        idle();
        assertEquals(VISIBLE, binding.rlAlbum.getVisibility());
        // Each album row shows its name and its image count: Camera 2, Screenshots 1.
        assertEquals("Camera 2 Screenshots 1", text(binding.rvDirs.getChildAt(0), 1) + " "
                + text(binding.rvDirs.getChildAt(0), 2) + " " + text(binding.rvDirs.getChildAt(1), 1) + " "
                + text(binding.rvDirs.getChildAt(1), 2));
        assertTrue(((ImageView) ((ViewGroup) binding.rvDirs.getChildAt(1)).getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // Picking Screenshots closes the panel, retitles the screen and leaves one cell.
        binding.rvDirs.getChildAt(1).performClick();
        idle();
        assertEquals(GONE, binding.rlAlbum.getVisibility());
        assertEquals("Screenshots", binding.tvTitle.getText().toString());
        assertEquals(1, binding.rv.getChildCount());
        // Selects the screenshot before going back to Camera.
        binding.rv.getChildAt(0).performClick();

        binding.llTitle.performClick();
        binding.rvDirs.getChildAt(0).performClick();
        idle();
        // The expected result is in click order, and its second entry shows that the first Camera
        // cell is camera2.
        binding.rv.getChildAt(0).performClick();
        idle();
        assertTrue(binding.rv.getChildAt(0).isSelected());
        assertFalse(binding.rv.getChildAt(1).isSelected());
        assertEquals(VISIBLE, ((View) binding.rvSelect.getParent()).getVisibility());
        // The bar holds both picks, even though they came from different albums.
        assertEquals(2, binding.rvSelect.getChildCount());

        // Confirming finishes with RESULT_OK and the paths under Config.KEY_RESULT.
        binding.tvConfirm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList(screenshot, camera2),
                shadowOf(activity).getResultIntent().getStringArrayListExtra(Config.KEY_RESULT));
    }

    @Test
    public void withoutPermissionTheAppsHandlerOrTheRuntimeRequestUnlocksTheGrid() throws InterruptedException {
        List<Integer> asked = new ArrayList<>();
        // This handler records the type it is asked for and grants at once through the listener.
        Config.permissionHandler = (type, listener) -> {
            asked.add(type);
            listener.onPhotoPermissionSuccess();
            return true;
        };
        // Without the grant, zero cells are expected and the permission panel replaces the grid.
        DavinciActivityPhotoBinding binding = loaded(start(false), 0);
        assertEquals(VISIBLE, ((View) binding.tvOpenPermission.getParent()).getVisibility());
        assertEquals(GONE, binding.rv.getVisibility());
        // The tap asks the app's handler, with PERMISSION_PHOTO, and no runtime request is made.
        binding.tvOpenPermission.performClick();
        idleUntil(() -> binding.rv.getChildCount() == 2);
        assertEquals(Arrays.asList(Config.PERMISSION_PHOTO), asked);
        assertEquals(GONE, ((View) binding.tvOpenPermission.getParent()).getVisibility());
        assertEquals(2, binding.rv.getChildCount());

        // With no handler set, the same tap falls back to a runtime permission request.
        Config.permissionHandler = null;
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        DavinciActivityPhotoBinding second = binding(activity);
        second.tvOpenPermission.performClick();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // The grant comes before the simulated result, so the reload that follows can query the
        // media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Request code 1 and two grants imitate the system's answer to the request.
        activity.onRequestPermissionsResult(1, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> second.rv.getChildCount() == 2);
        assertEquals(VISIBLE, second.rv.getVisibility());
    }

    @Test
    public void theLimitRefusesOneMoreAndATapUnselects() throws InterruptedException {
        // With a limit of 1, the second tap below is refused.
        Config.limit = 1;
        DavinciActivityPhotoBinding binding = loaded(start(true), 2);
        // The label under the bar reads "Up to 1" for this limit.
        assertEquals("Up to 1", ((TextView) ((ViewGroup) binding.rvSelect.getParent()).getChildAt(1)).getText().toString());
        binding.rv.getChildAt(0).performClick();
        binding.rv.getChildAt(1).performClick();
        idle();
        assertTrue(binding.rv.getChildAt(0).isSelected());
        assertFalse(binding.rv.getChildAt(1).isSelected());
        // Tapping the selected cell unselects it, and an empty selection hides the bar again.
        binding.rv.getChildAt(0).performClick();
        idle();
        assertFalse(binding.rv.getChildAt(0).isSelected());
        assertEquals(GONE, ((View) binding.rvSelect.getParent()).getVisibility());
    }

    @Test
    public void typeTabsShowOnlyWhenBothAreOfferedAndSwitchToVideos() throws IOException, InterruptedException {
        // A one-byte file in Movies is what the video tab is expected to list.
        Files.write(folder.newFolder("Movies").toPath().resolve("v.mp4"), new byte[]{1});
        // With the default photo-only type, the tab row is hidden.
        assertEquals(GONE, ((View) loaded(start(true), 2).tvPhoto.getParent()).getVisibility());
        Config.type = Config.TYPE_ALL;
        DavinciActivityPhotoBinding binding = loaded(start(true), 2);
        assertEquals(VISIBLE, ((View) binding.tvPhoto.getParent()).getVisibility());
        // Switching to video shows the Movies album with its one cell.
        binding.tvVideo.performClick();
        idleUntil(() -> binding.rv.getChildCount() == 1);
        assertEquals("Movies", binding.tvTitle.getText().toString());
    }

    @Test
    public void backAsksTheInterceptorFirst() {
        // An interceptor returning true swallows the ivBack tap.
        Config.onBackPressedInterceptor = activity -> true;
        PhotoActivity activity = start(true);
        DavinciActivityPhotoBinding binding = binding(activity);
        binding.ivBack.performClick();
        assertFalse(activity.isFinishing());
        Config.onBackPressedInterceptor = null;
        // With the interceptor cleared, back finishes, and the photo screen returns
        // RESULT_CANCELED.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void thePreviewTogglesTheSelectionThePhotoScreenShows() throws InterruptedException {
        PhotoActivity photo = start(true);
        DavinciActivityPhotoBinding binding = loaded(photo, 2);
        binding.rv.getChildAt(0).performClick();
        binding.rv.getChildAt(1).performClick();
        idle();
        // Tapping the bar's second row starts PreviewActivity; the intent is read back here
        // instead of being launched.
        binding.rvSelect.getChildAt(1).performClick();
        Intent started = shadowOf(photo).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        DavinciActivityPreviewBinding pages = binding(preview);
        // "2/2" shows two paths opened at index 1, the path that row holds, which is already
        // selected.
        assertEquals("2/2", pages.tvPage.getText().toString());
        assertTrue(pages.tvSelected.isSelected());
        // Unselects it in the preview's copy of the selection.
        pages.llSelected.performClick();
        assertFalse(pages.tvSelected.isSelected());
        // Back finishes the preview with RESULT_OK and the one remaining path.
        pages.ivBack.performClick();

        // Robolectric does not deliver one activity's result to another, so it is handed over by
        // hand.
        shadowOf(photo).receiveResult(started, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idle();
        // Only the first pick remains, both in the bar and in the grid.
        assertEquals(1, binding.rvSelect.getChildCount());
        assertTrue(binding.rv.getChildAt(0).isSelected());
        assertFalse(binding.rv.getChildAt(1).isSelected());
    }
}
