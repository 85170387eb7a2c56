/*
 * A plain data holder that AlbumLoader fills. items are kept in the order they were added, which
 * is newest first.
 */
package net.torrilor.davinci.core.entity;

import java.util.ArrayList;

/**
 * One folder of media: its name, the path of its newest item as cover, and its items.
 */
public class Album {
    public String name;
    public String coverPath;
    public ArrayList<Media> items = new ArrayList<>();

    public Album(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }
}
