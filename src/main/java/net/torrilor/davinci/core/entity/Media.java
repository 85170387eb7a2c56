package net.torrilor.davinci.core.entity;

/**
 * A photo or video found on the device.
 */
public class Media extends DavinciMedia {
}
