/*
 * Builds the image list from the extras, clamps the start position into it, and pages through the
 * images in a ViewPager. Each page loads its image and closes the viewer on tap. showCount keeps
 * the "n / total" counter in step with the current page and hides it for a single image. finish is
 * overridden so every way out fades.
 */
package com.telsalia.base.activity.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.tools.ImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 * Either one image (imageUrl) or a JSON array of images (imgList) opened at position. A tap on
 * the image closes the viewer.
 */
public class ImageEnlargeActivity extends AppCompatActivity {

    /**
     * Starts empty and is replaced by the parsed list, so a null parse result keeps it empty.
     */
    private List<String> images = new ArrayList<>();
    private TextView dataCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_image_enlarge);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String imageUrl = getIntent().getStringExtra("imageUrl");
        String imgList = getIntent().getStringExtra("imgList");
        int position = 0;
        // imgList wins when both extras are given. position is read only for a list, so a single
        // imageUrl always opens at 0.
        if (imgList != null) {
            List<String> list = JSON.parseArray(imgList, String.class);
            if (list != null) images = list;
            position = getIntent().getIntExtra("position", 0);
        } else if (imageUrl != null) {
            images.add(imageUrl);
        }
        // A position past the list, e.g. the third slot of a two-image row, opens the last image.
        position = Math.max(0, Math.min(position, images.size() - 1));

        // With no images the clamp yields 0, the pager gets no pages, and the counter stays
        // hidden.
        dataCount = findViewById(R.id.dataCount);
        ViewPager pager = findViewById(R.id.imagePager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // setCurrentItem(0) on a pager already at 0 fires no onPageSelected, so the counter is
        // filled directly as well.
        pager.setCurrentItem(position);
        showCount(position);
    }

    private void showCount(int position) {
        dataCount.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        // Shown one-based, for example index 2 of 5 reads "3 / 5".
        dataCount.setText((position + 1) + " / " + images.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every exit, including the tap on an image and the back key.
        overridePendingTransition(0, R.anim.fade_out_fast);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their own view, the object returned from instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(ImageEnlargeActivity.this).inflate(R.layout.item_image_enlarge, container, false);
            ImageView image = view.findViewById(R.id.image);
            ImageTool.setPicasso(images.get(position), image, R.drawable.empty_logs);
            view.setOnClickListener(v -> finish());
            // The pager expects instantiateItem to add the page to the container itself.
            // destroyItem removes the same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
