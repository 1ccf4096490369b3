package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;

/**
 * Crops a picked image for the avatar (PersonalInfoActivity). Extras: "image_path_original" (the
 * picked file) and "image_path_after_crop" (where the crop goes). The centre square, at most 512
 * px, is shown; confirming writes it as JPEG and returns RESULT_OK with the crop path in
 * "image_path_after_crop". Back or a failure returns RESULT_CANCELED.
 */
public final class ClipPictureActivity extends AppCompatActivity {
    public Bitmap clipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String original = getIntent().getStringExtra("image_path_original");
        Bitmap source = original == null ? null : BitmapFactory.decodeFile(original);
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        clipped = side > 512 ? Bitmap.createScaledBitmap(square, 512, 512, true) : square;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(clipped);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> saveAndFinish());
        layout.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        layout.addView(confirm, new LinearLayout.LayoutParams(-1, -2));
        setContentView(layout);
    }

    public final void saveAndFinish() {
        String target = getIntent().getStringExtra("image_path_after_crop");
        try (FileOutputStream out = new FileOutputStream(target)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("image_path_after_crop", target));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
