package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the crop screen: crops the centre of the input image to the asked aspect ratio,
 * writes it to the output URI in the asked format and quality, and finishes with RESULT_OK and the
 * output URI (UCrop.RESULT_ERROR when the input can't be read or the output can't be written).
 */
public class UCropActivity extends Activity {

    /**
     * Crops the centre at once with no screen, whereas uCrop's activity waits for the user's crop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        float ratio = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 1)
                / intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1);
        try (InputStream in = isFile(input) ? new FileInputStream(input.getPath()) : getContentResolver().openInputStream(input)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("unreadable image " + input);
            }
            int w = image.getWidth();
            int h = image.getHeight();
            int cropW = Math.min(w, Math.round(h * ratio));
            int cropH = Math.min(h, Math.round(w / ratio));
            Bitmap crop = Bitmap.createBitmap(image, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            try (OutputStream out = isFile(output) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                crop.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")),
                        intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException e) {
            // uCrop adds the error to the result intent; this stub sends none.
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }
}
