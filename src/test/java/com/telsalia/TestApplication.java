package com.telsalia;

import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;

import java.lang.reflect.Field;

/**
 * The tests' application (robolectric.properties): MyApp itself, made fresh for each test. Android
 * creates the application once per process, but Robolectric keeps a library's static state from one
 * test to the next, so Picasso's singleton, which MyApp may set only once, is cleared first.
 */
public class TestApplication extends MyApp {
    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
