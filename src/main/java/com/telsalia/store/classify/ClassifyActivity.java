/*
 * Shows the store categories on a full screen. It draws behind the system bars, pads the root view
 * by their insets, finishes on back, and adds ClassifyFragment into fragmentMainBox only on a
 * first start.
 */
package com.telsalia.store.classify;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.store.R;
import com.telsalia.store.databinding.ClassifyActivityBinding;

/**
 * The store's categories on a screen of their own: a back button over ClassifyFragment.
 */
public class ClassifyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window draws edge to edge; the insets listener below
        // then keeps the content clear of the bars.
        EdgeToEdge.enable(this);
        ClassifyActivityBinding binding = ClassifyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout must contain a view with id main. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(v -> finish());
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentMainBox, new ClassifyFragment())
                    .commit();
        }
    }
}
