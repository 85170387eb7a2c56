/*
 * Reads the image paths and the current selection from the starting intent into a
 * PreviewViewModel, then shows one zoomable SubsamplingScaleImageView per path in the pager,
 * starting at Config.KEY_POSITION. Every page change and every tap on llSelected runs showPage,
 * which rewrites the one-based counter and the selected state of the current path. The selection
 * is one list, shared by the view model, PhotoViewModel.toggle and finish, so whatever was toggled
 * here is what goes back to the caller. Both back and ivBack go through onBackPressed, where
 * Config.onBackPressedInterceptor may keep the screen open.
 */
package net.torrilor.davinci.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import net.torrilor.davinci.Config;
import net.torrilor.davinci.core.engine.ImageEventListener;
import net.torrilor.davinci.databinding.DavinciActivityPreviewBinding;
import net.torrilor.davinci.ui.viewmodel.PhotoViewModel;
import net.torrilor.davinci.ui.viewmodel.PreviewViewModel;

/**
 * Pages through the images under Config.KEY_PATHS from Config.KEY_POSITION, toggling them in the
 * selection under Config.KEY_RESULT, which it returns when it closes.
 */
public class PreviewActivity extends Activity {

    private DavinciActivityPreviewBinding binding;
    private PreviewViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DavinciActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The KEY_RESULT list is changed in place by toggle and later put into the result by
        // finish, so the caller receives the edited selection.
        viewModel = new PreviewViewModel(getIntent().getStringArrayListExtra(Config.KEY_PATHS),
                getIntent().getStringArrayListExtra(Config.KEY_RESULT));
        binding.setViewmodel(viewModel);

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewModel.paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                String path = viewModel.paths.get(position);
                SubsamplingScaleImageView page = new SubsamplingScaleImageView(PreviewActivity.this);
                page.setOnImageEventListener(new ImageEventListener(page));
                page.setImage(ImageSource.uri(path));
                // Returns true even when no manager is set, so a long press is always consumed.
                page.setOnLongClickListener(v -> {
                    if (Config.photoHandleManager != null) {
                        Config.photoHandleManager.showLongClickDialog(path);
                    }
                    return true;
                });
                container.addView(page);
                // The page view itself is the item object, which is why isViewFromObject compares
                // identity and destroyItem casts the object back to a View.
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The jump happens before the listener is added, so it fires no onPageSelected; the direct
        // showPage call below fills the counter for the start page. Passing false skips the scroll
        // animation.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(Config.KEY_POSITION, 0), false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        showPage();

        binding.llSelected.setOnClickListener(v -> {
            // toggle refuses a new path once Config.limit paths are selected; showPage then
            // redraws the unchanged state.
            PhotoViewModel.toggle(viewModel.selected, viewModel.paths.get(binding.viewPager.getCurrentItem()));
            showPage();
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void showPage() {
        int position = binding.viewPager.getCurrentItem();
        // One-based: position 1 of three paths shows "2/3".
        binding.tvPage.setText((position + 1) + "/" + viewModel.paths.size());
        binding.tvSelected.setSelected(viewModel.selected.contains(viewModel.paths.get(position)));
    }

    @Override
    public void finish() {
        // Every way out returns RESULT_OK with the current selection, back included.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Config.KEY_RESULT, viewModel.selected));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // An interceptor that returns true keeps the activity open; when none is set, back always
        // finishes.
        if (Config.onBackPressedInterceptor == null || !Config.onBackPressedInterceptor.onBackPressed(this)) {
            finish();
        }
    }
}
