// Stand-in for PictureSelector 2.x's external preview screen (com.luck.picture.lib): shows the image
// at the given position (decoded from its path; an http(s) address is shown as text). A tap closes
// the screen. Views are built in code; no resources.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureExternalPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(getIntent());
        int position = getIntent().getIntExtra(PictureSelector.EXTRA_POSITION, 0);
        String path = position >= 0 && position < medias.size() ? medias.get(position).getPath() : null;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        View content;
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
            TextView text = new TextView(this);
            text.setTextColor(0xFFFFFFFF);
            text.setGravity(Gravity.CENTER);
            text.setText(path == null ? "" : path);
            content = text;
        } else {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            content = image;
        }
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> finish());
        content.setOnClickListener(v -> finish());
        setContentView(root);
    }
}
