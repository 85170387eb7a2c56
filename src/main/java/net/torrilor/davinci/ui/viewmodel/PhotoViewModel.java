/*
 * Holds what the photo screen's binding reads: visibilities as LiveData, the loaded albums, the
 * current album and the selected paths. toggle is static, so the preview screen applies the same
 * limit rule to its own list.
 */
package net.torrilor.davinci.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.torrilor.davinci.Config;
import net.torrilor.davinci.core.entity.Album;
import net.torrilor.davinci.core.entity.Media;

/**
 * State of the photo screen: what its binding shows, the albums, the current one and the
 * selected paths.
 */
public class PhotoViewModel {
    /**
     * Worked out once at construction, so changing Config.type later has no effect on an existing
     * instance.
     */
    public int typeVisibility = Config.type == Config.TYPE_ALL ? View.VISIBLE : View.GONE;
    public String selectLimitDesc;
    public MutableLiveData<Integer> selectImageVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> permissionVisibility = new MutableLiveData<>(View.GONE);

    public ArrayList<Album> albums = new ArrayList<>();
    public Album album;
    public ArrayList<String> selected = new ArrayList<>();

    public List<Media> items() {
        // A null album gives an empty list, so the grid has no cells before loading finishes.
        return album == null ? Collections.emptyList() : album.items;
    }

    /** Selects the path, or unselects it when selected; false when Config.limit refuses it. */
    public static boolean toggle(List<String> selected, String path) {
        if (selected.remove(path)) {
            return true;
        }
        // With Config.limit at 1 and one path selected, 1 < 1 fails, add is never reached and the
        // result is false. Because remove is tried first, unselecting is never refused by the
        // limit.
        return selected.size() < Config.limit && selected.add(path);
    }
}
