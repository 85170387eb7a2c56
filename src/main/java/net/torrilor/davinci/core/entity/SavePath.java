/*
 * Plain holder pairing a local path string with a URL string.
 */
package net.torrilor.davinci.core.entity;

public class SavePath {
    public String path;
    public String url;
}
