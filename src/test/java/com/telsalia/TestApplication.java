package com.telsalia;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The tests' application (robolectric.properties): MyApp itself, made fresh for each test. Android
 * creates the application once per process, but Robolectric keeps a library's static state from one
 * test to the next: Picasso's singleton, which MyApp may set only once, and FileProvider's cached
 * folders, which belong to the previous test's files, are cleared first. Robolectric's media player
 * knows no media by itself: the app's raw sounds are registered, so that they play as on a phone.
 */
public class TestApplication extends MyApp {
    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            for (Field sound : R.raw.class.getFields()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + getPackageName() + "/"
                        + sound.getInt(null)), new ShadowMediaPlayer.MediaInfo());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
