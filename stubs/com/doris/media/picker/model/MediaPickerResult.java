/* Stand-in for the media picker library's result: the picked files' paths. */
package com.doris.media.picker.model;

import java.util.List;

public class MediaPickerResult {
    private final List<String> paths;

    public MediaPickerResult(List<String> paths) {
        this.paths = paths;
    }

    public boolean isPicker() {
        return !paths.isEmpty();
    }

    public String getFirstPath() {
        return paths.get(0);
    }
}
