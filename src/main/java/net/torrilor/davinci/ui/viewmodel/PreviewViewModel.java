/*
 * Holds the two lists PreviewActivity reads and changes; the constructor keeps both by reference.
 */
package net.torrilor.davinci.ui.viewmodel;

import java.util.ArrayList;

/**
 * State of the preview screen: the paths it pages through and the selected ones.
 */
public class PreviewViewModel {
    public final ArrayList<String> paths;
    public final ArrayList<String> selected;

    public PreviewViewModel(ArrayList<String> paths, ArrayList<String> selected) {
        this.paths = paths;
        this.selected = selected;
    }

    public boolean isPageGone() {
        // True for exactly one path; the tests show tvPage then gone.
        return paths.size() == 1;
    }
}
