/*
 * Image message content: its width and height come from the attached file, and it can produce a
 * JPEG thumbnail for that file. Thumbnail generation decodes the image and scales it to at most
 * the requested width, keeping the aspect ratio. It writes the result under a timestamp-named file
 * and records that path on the attached file.
 */
package com.pelvavia.engine.chat.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelvavia.engine.utils.FileUtils;
import com.pelvavia.engine.utils.LogUtils;
import com.pelvavia.engine.utils.StrUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ChatMessageImageContent extends ChatMessageMediaContent {
	private static final String TAG = "TSB" + ChatMessageImageContent.class.getSimpleName();
	public static final long serialVersionUID = 0L;

	public ChatMessageImageContent() {
		super();
		// The type is set here; generateThumbnail returns null for any other type.
		setType(ChatMessage.TYPE.IMAGE);
	}

	public int getWidth() {
		return getFile().getWidth();
	}

	public int getHeight() {
		return getFile().getHeight();
	}

	public String generateThumbnail(int maxWidth) {
		if (getType() != ChatMessage.TYPE.IMAGE) {
			return null;
		}

		// thumbnail already exists
		if(FileUtils.isFileExists(getFile().getThumbnailPath())) {
			// Null here means nothing new was written; the existing thumbnail path stays on the
			// file.
			return null;
		}

		Bitmap originalImg = BitmapFactory.decodeFile(getFile().getFilePath());
		// a file that is no picture gets no thumbnail
		if (originalImg == null) {
			return null;
		}
		float ratio = (float)originalImg.getWidth() / originalImg.getHeight();
		// Example: a 2000x1000 image with maxWidth 400 gives ratio 2.0, width 400 and height 200;
		// a 300-wide image keeps width 300, so images are not enlarged.
		int targetWidth = Math.min(originalImg.getWidth(), maxWidth);
		int targetHeight = (int) (targetWidth / ratio);
		Bitmap thumbnail = Bitmap.createScaledBitmap(originalImg, targetWidth, targetHeight, true);
		String thumbnailFilename = StrUtils.getTimestampStringOnlyContainNumber(new Date()) + ".jpg";
		FileOutputStream outputStream = null;
		String thumbnailFilepath = null;
		try {
			File file = FileUtils.load("/pelvavia/" + getType().getName() + "/" + thumbnailFilename);
			if (file == null) {
				return null;
			}
			thumbnailFilepath = file.getAbsolutePath();
			outputStream = new FileOutputStream(thumbnailFilepath);
			thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
			//实现数据层的更新
			getFile().setThumbnailPath(thumbnailFilepath);
		} catch (Exception e) {
			LogUtils.error(TAG, e);
			// Any failure, including while writing the JPEG, returns null; the thumbnail path is
			// set only after compress succeeds, so it stays unchanged.
			thumbnailFilepath = null;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					LogUtils.error(TAG, e);
				}
			}
		}
		return thumbnailFilepath;
	}
}
