/*
 * Shows the device's albums in a grid and lets the user toggle items into a selection, then
 * returns the selected paths. onCreate builds three DavinciAdapters that all read the same
 * PhotoViewModel: the grid, the album list and the selected bar. It then loads albums if
 * permission is held, or shows the permission view. AlbumLoader answers through onResult on the
 * main thread. onResult stores the albums and shows the first one. Grid taps change
 * viewModel.selected. Taps on the bar open PreviewActivity, and its returned selection replaces
 * the current one. Confirm sends RESULT_OK with the selection and finishes.
 */
package net.torrilor.davinci.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.torrilor.davinci.Config;
import net.torrilor.davinci.R;
import net.torrilor.davinci.core.album.AlbumLoader;
import net.torrilor.davinci.core.album.AlbumResultCallback;
import net.torrilor.davinci.core.bindingadapter.ImageViewBindingAdapter;
import net.torrilor.davinci.core.bindingadapter.ViewBindingAdapter;
import net.torrilor.davinci.core.entity.Album;
import net.torrilor.davinci.core.permission.OnPermissionResultListener;
import net.torrilor.davinci.databinding.DavinciActivityPhotoBinding;
import net.torrilor.davinci.databinding.ItemAlbumBinding;
import net.torrilor.davinci.databinding.ItemPreviewSelectedBinding;
import net.torrilor.davinci.ui.adapter.DavinciAdapter;
import net.torrilor.davinci.ui.viewmodel.AlbumItemViewModel;
import net.torrilor.davinci.ui.viewmodel.ItemViewModel;
import net.torrilor.davinci.ui.viewmodel.PhotoViewModel;
import net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel;

/**
 * Lets the user pick photos or videos from the device's albums; returns the selected paths under
 * Config.KEY_RESULT.
 */
public class PhotoActivity extends Activity implements AlbumResultCallback, OnPermissionResultListener {

    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_PREVIEW = 2;
    /**
     * Chosen once, when the class loads, from the running SDK: the two media permissions on
     * Android 13 and later, storage reading before that.
     */
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private DavinciActivityPhotoBinding binding;
    private PhotoViewModel viewModel;
    private DavinciAdapter gridAdapter;
    private DavinciAdapter selectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DavinciActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new PhotoViewModel();
        // Formatted once here, so later changes to Config.limit do not reach this label.
        viewModel.selectLimitDesc = getString(R.string.davinci_select_limit, Config.limit);
        binding.setViewmodel(viewModel);

        // The count and the binder read viewModel.items() at every call. After viewModel.album
        // changes, notifyDataSetChanged is enough to refresh the grid.
        gridAdapter = new DavinciAdapter(() -> viewModel.items().size(), this::newCell, this::bindCell);
        binding.rv.setAdapter(gridAdapter);
        binding.rvDirs.setAdapter(new DavinciAdapter(() -> viewModel.albums.size(),
                parent -> ItemAlbumBinding.inflate(getLayoutInflater(), parent, false).getRoot(),
                (view, position) -> {
                    ItemAlbumBinding row = DataBindingUtil.getBinding(view);
                    Album album = viewModel.albums.get(position);
                    // The listener captures this row's album, so a tap shows that album and closes
                    // the list.
                    row.setViewmodel(new AlbumItemViewModel(album, position, v -> showAlbum(album)));
                    row.executePendingBindings();
                }));
        selectAdapter = new DavinciAdapter(() -> viewModel.selected.size(),
                parent -> ItemPreviewSelectedBinding.inflate(getLayoutInflater(), parent, false).getRoot(),
                (view, position) -> {
                    ItemPreviewSelectedBinding row = DataBindingUtil.getBinding(view);
                    // -1: no row of this bar is the one being previewed.
                    row.setViewmodel(new PreviewSelectedItemViewModel(viewModel.selected.get(position), position, -1));
                    // The captured position is this row's index in viewModel.selected, which
                    // preview sends as the starting position.
                    row.setOnClick(v -> preview(position));
                    row.executePendingBindings();
                });
        binding.rvSelect.setAdapter(selectAdapter);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llTitle.setOnClickListener(v -> binding.rlAlbum.setVisibility(View.VISIBLE));
        binding.viewAlbumBlank.setOnClickListener(v -> binding.rlAlbum.setVisibility(View.GONE));
        // The tabs reload with a fixed type but leave Config.type unchanged. The permission
        // success path still uses Config.type.
        binding.tvPhoto.setOnClickListener(v -> AlbumLoader.load(this, Config.TYPE_PHOTO, this));
        binding.tvVideo.setOnClickListener(v -> AlbumLoader.load(this, Config.TYPE_VIDEO, this));
        binding.tvOpenPermission.setOnClickListener(v -> {
            if (Config.permissionHandler != null) {
                Config.permissionHandler.requestPermission(Config.PERMISSION_PHOTO, this);
            } else {
                requestPermissions(PERMISSIONS, REQUEST_PERMISSION);
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The list is put in the result under Config.KEY_RESULT, as the example reads it back.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Config.KEY_RESULT, viewModel.selected));
            finish();
        });

        // Checked on every create, so a permission granted elsewhere skips the prompt.
        if (hasPermission()) {
            onPhotoPermissionSuccess();
        } else {
            viewModel.permissionVisibility.setValue(View.VISIBLE);
        }
    }

    private boolean hasPermission() {
        // Every listed permission must be granted; a single missing one returns false.
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks the permissions again instead of reading grantResults, so a partial grant leaves
        // the permission view showing.
        if (requestCode == REQUEST_PERMISSION && hasPermission()) {
            onPhotoPermissionSuccess();
        }
    }

    @Override
    public void onPhotoPermissionSuccess() {
        viewModel.permissionVisibility.setValue(View.GONE);
        // Hides the prompt before loading, so the list replaces it once the albums arrive.
        AlbumLoader.load(this, Config.type, this);
    }

    @Override
    public void onCameraPermissionSuccess() {
        // This screen takes no pictures.
    }

    @Override
    public void onResult(ArrayList<Album> list) {
        // Replaces the list as a whole; the album rows are then refreshed in full.
        viewModel.albums = list;
        binding.rvDirs.getAdapter().notifyDataSetChanged();
        // With no albums the album is null, and the title is cleared.
        showAlbum(list.isEmpty() ? null : list.get(0));
    }

    private void showAlbum(Album album) {
        viewModel.album = album;
        binding.tvTitle.setText(album == null ? null : album.name);
        // Also closes the album list, so picking a row both switches the album and hides the list.
        binding.rlAlbum.setVisibility(View.GONE);
        gridAdapter.notifyDataSetChanged();
    }

    private View newCell(ViewGroup parent) {
        ImageView cell = new ImageView(this);
        // The height is only a default here; bindCell sets it on every bind.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 4-pixel padding keeps the davinci_selected background visible around the image.
        cell.setPadding(4, 4, 4, 4);
        cell.setBackgroundResource(R.drawable.davinci_selected);
        return cell;
    }

    private void bindCell(View cell, int position) {
        String path = viewModel.items().get(position).path;
        ItemViewModel item = new ItemViewModel(path, position);
        // The same getImageResize value is used as the cell height and as the decode size, so
        // thumbnails are sampled to about the cell's height.
        cell.getLayoutParams().height = item.getImageResize();
        ImageViewBindingAdapter.loadThumbnail((ImageView) cell, item.getImageResize(),
                getDrawable(R.color.davinci_place_holder), path);
        // Recomputed on every bind, because recycled cells would otherwise keep another path's
        // selected state.
        ViewBindingAdapter.isSelected(cell, viewModel.selected.contains(path));
        cell.setOnClickListener(v -> {
            // Only when toggle returns true are the cell and the selected bar refreshed.
            if (PhotoViewModel.toggle(viewModel.selected, path)) {
                ViewBindingAdapter.isSelected(v, viewModel.selected.contains(path));
                showSelection();
            }
        });
    }

    private void showSelection() {
        viewModel.selectImageVisibility.setValue(viewModel.selected.isEmpty() ? View.GONE : View.VISIBLE);
        selectAdapter.notifyDataSetChanged();
    }

    private void preview(int position) {
        // Copies of the selection are sent as both the paths to page through and the starting
        // result. The position indexes into those copies.
        startActivityForResult(new Intent(this, PreviewActivity.class)
                .putStringArrayListExtra(Config.KEY_PATHS, new ArrayList<>(viewModel.selected))
                .putStringArrayListExtra(Config.KEY_RESULT, new ArrayList<>(viewModel.selected))
                .putExtra(Config.KEY_POSITION, position), REQUEST_PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from the preview gives null data, so the current selection stays. The result code
        // is not checked.
        if (requestCode == REQUEST_PREVIEW && data != null) {
            viewModel.selected = data.getStringArrayListExtra(Config.KEY_RESULT);
            // The whole grid is rebound, because any cell's selected state may have changed.
            gridAdapter.notifyDataSetChanged();
            showSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes unless an interceptor is set and returns true from onBackPressed.
        if (Config.onBackPressedInterceptor == null || !Config.onBackPressedInterceptor.onBackPressed(this)) {
            finish();
        }
    }
}
