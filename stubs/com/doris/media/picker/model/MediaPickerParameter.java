/* Stand-in for the media picker library's request: what kind of media to pick and how many. */
package com.doris.media.picker.model;

public class MediaPickerParameter {
    public String type = "*/*";
    public int max = 1;

    public MediaPickerParameter image() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        return this;
    }
}
