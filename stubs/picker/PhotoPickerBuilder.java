/* Stand-in for the photo picker library's preview: opens the image with the system's view intent. */
package picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhotoPickerBuilder {
    private Context context;
    private String imagePath;

    public static PhotoPickerBuilder getInstance() {
        return new PhotoPickerBuilder();
    }

    public PhotoPickerBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public PhotoPickerBuilder imagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public PhotoPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public PhotoPickerBuilder enableCrop(boolean enableCrop) {
        return this;
    }

    public void start() {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(imagePath), "image/*"));
    }
}
