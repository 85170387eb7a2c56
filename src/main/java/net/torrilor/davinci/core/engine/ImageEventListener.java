/*
 * Adjusts a SubsamplingScaleImageView once its image has loaded. Very tall images are pinned to
 * the top-left at the current scale. Every other image event is accepted and ignored.
 */
package net.torrilor.davinci.core.engine;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageEventListener implements SubsamplingScaleImageView.OnImageEventListener {

    private SubsamplingScaleImageView view;

    public ImageEventListener(SubsamplingScaleImageView subsamplingScaleImageView) {
        view = subsamplingScaleImageView;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {

        // Both source sizes must be nonzero because the next test divides height by width. It is
        // integer division: 1000 wide by 2999 tall gives 2 and stays centered, while 3000 tall
        // gives 3 and is pinned.
        if (view.getSWidth() != 0 && view.getSHeight() != 0){
            // long images are shown from the top-left instead of centered
            if (view.getSHeight() / view.getSWidth() > 2) {
                view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                // Keeps the current scale and moves the center to source point (0, 0). The minimum
                // scale type is set first, so the scale already read here follows that setting.
                view.setScaleAndCenter(view.getScale(), new PointF(0, 0));
            }
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
