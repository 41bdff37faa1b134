/*
 * Shows a picture in one of three ways, chosen in init: it decodes a local file scaled to the
 * screen, downloads from remotePath behind a progress dialog, or shows the placeholder when
 * neither is available. The fields localFullSizePath, remotePath and image must be filled before
 * init runs; ShowBigImageActivity_ does that. The static access methods expose the private
 * placeholder, downloaded flag and dialog to other classes.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.chat.message.ChatMessageImageContent;
import com.pelvavia.engine.demo.R;

import java.io.File;

/**
 * A picture at full size: the local file when there is one, else downloaded from remotePath with its progress.
 * Started as ShowBigImageActivity_ with the extras "LOCALFULLSIZEPATH" (optional) and "remotePath".
 */
public class ShowBigImageActivity extends Activity {
    private int default_res = R.drawable.chat_image_placeholder;
    private boolean isDownloaded;
    private ProgressDialog pd;

    String localFullSizePath;
    String remotePath;
    ImageView image;

    public static int access$000(ShowBigImageActivity activity) {
        return activity.default_res;
    }

    /**
     * Sets the downloaded flag and returns the new value, so a caller can assign and test in one
     * expression.
     */
    public static boolean access$102(ShowBigImageActivity activity, boolean downloaded) {
        return activity.isDownloaded = downloaded;
    }

    public static ProgressDialog access$200(ShowBigImageActivity activity) {
        return activity.pd;
    }

    /** The picture at path, sampled down to about the screen's size; null when it can't be decoded. */
    static Bitmap decodeForScreen(String path, DisplayMetrics screen) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Integer division gives the shrink factor, and the larger ratio wins: a 4000x3000 picture
        // on a 1080x1920 screen gives max(3, 1) = 3. A picture smaller than the screen gives 0,
        // which is clamped to 1, so a picture is never enlarged.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth / screen.widthPixels, options.outHeight / screen.heightPixels));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    void init() {
        image.setOnClickListener(new ShowBigImageActivity$1(this));
        // A path that is set but points to no file falls through to the download when remotePath
        // is set.
        if (localFullSizePath != null && new File(localFullSizePath).exists()) {
            image.setImageBitmap(decodeForScreen(localFullSizePath, getResources().getDisplayMetrics()));
        } else if (remotePath != null) {
            pd = new ProgressDialog(this);
            pd.setCanceledOnTouchOutside(false);
            // Starts at 0%; the label is the string resource with the percentage appended.
            pd.setMessage(getString(R.string.download_image_progress) + "0%");
            pd.show();
            ChatMessageFileEntity file = new ChatMessageFileEntity(null);
            file.setUrl(remotePath);
            ChatMessageImageContent content = new ChatMessageImageContent();
            content.setFile(file);
            content.download(new ShowBigImageActivity$2(this), new ShowBigImageActivity$3(this));
        } else {
            // With neither a local file nor a remotePath, only the placeholder shows.
            image.setImageResource(default_res);
        }
    }
}
