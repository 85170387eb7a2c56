/*
 * Runs the photo picker in Robolectric against a MediaProvider whose root is the folder named by
 * the example.dir system property, so the albums come from that folder's files. The test grants
 * the media permissions, and a plain Activity asks for PhotoActivity. It builds PhotoActivity from
 * the recorded intent and waits for the grid to fill. Then it taps the first cell and the confirm
 * button, and prints the result that PhotoActivity set before finishing.
 */
package net.torrilor.davinci;

import static net.torrilor.davinci.TestSupport.binding;
import static net.torrilor.davinci.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import java.io.File;

import net.torrilor.davinci.databinding.DavinciActivityPhotoBinding;
import net.torrilor.davinci.ui.activity.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Example, not part of the test run: an app starts PhotoActivity over the images of the folder
 * -Dexample.dir, the user taps the first cell and confirms, and the app gets the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoExample {

    @Test
    public void pickTheFirstPhoto() throws InterruptedException {
        // new File(null) throws a NullPointerException, so the run needs -Dexample.dir to be set.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root =
                new File(System.getProperty("example.dir"));
        // These are the two permissions that PhotoActivity checks on Android 13 and later.
        // Granting them makes onCreate load albums at once instead of showing the permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity app = Robolectric.setupActivity(Activity.class);
        // Robolectric records this start rather than launching PhotoActivity; the next line takes
        // the recorded intent back.
        app.startActivityForResult(new Intent(app, PhotoActivity.class), 1);
        Intent intent = shadowOf(app).getNextStartedActivity();

        // setup() takes the activity through create, start and resume, so onCreate has already
        // started AlbumLoader.
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        DavinciActivityPhotoBinding screen = binding(photo);
        // AlbumLoader queries on its own thread and posts the result to the main looper, so cells
        // appear only after that post has run.
        idleUntil(() -> screen.rv.getChildCount() > 0);
        System.out.println("Album shown: " + screen.tvTitle.getText() + ", cells: " + screen.rv.getChildCount());
        // The first cell shows the newest item of the first album; tapping it toggles that path
        // into the selection.
        screen.rv.getChildAt(0).performClick();
        // Confirm sets RESULT_OK with the selected paths and finishes the activity.
        screen.tvConfirm.performClick();

        // No real caller receives the result, so it is read back from the shadow.
        ShadowActivity result = shadowOf(photo);
        System.out.println("Finished: " + photo.isFinishing() + ", result code: " + result.getResultCode()
                + ", selected: " + result.getResultIntent().getStringArrayListExtra(Config.KEY_RESULT));
    }
}
