package com.telsalia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.telsalia.base.R;
import com.telsalia.base.view.WordImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-binding class inflates its layout and finds each view it binds, with the type it casts to,
 * and no back or close control in it is a bare shape.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Unused copies whose layout name belongs to the live base bindings, which cast its root differently. */
    private static final List<String> OTHER_VERSION = List.of(
            "com.telsalia.more.databinding.ActivityUserLoginBinding",
            "com.telsalia.more.databinding.ActivityUserRegisterBinding");

    private static final List<Integer> BARE_SHAPES = List.of(R.drawable.icon_back_circle, R.drawable.game_back_black,
            R.drawable.game_back_white, R.drawable.dialog_close1, R.drawable.close_btn, R.drawable.package_dialog_close);

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"base", "chat", "game", "more", "store", "task"}) {
            File dir = new File("src/main/java/com/telsalia/" + pkg + "/databinding");
            for (String file : dir.list()) {
                String name = "com.telsalia." + pkg + ".databinding." + file.replace(".java", "");
                if (name.endsWith("StoreMineFragmentBinding") || OTHER_VERSION.contains(name)) {
                    continue;   // not in the build, or an other-version copy (README)
                }
                Class<?> cls = Class.forName(name);
                try {
                    Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    View root = ((ViewBinding) binding).getRoot();
                    assertTrue(root != null);
                    bareControls(root, cls.getSimpleName(), failures);
                    count++;
                } catch (InvocationTargetException e) {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(count > 200);
    }

    /** Back and close controls are plain placeholder shapes, so each must show its word. */
    private static void bareControls(View view, String binding, List<String> failures) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int shape = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (BARE_SHAPES.contains(shape) && (!(view instanceof WordImageView) || view.getContentDescription() == null)) {
                failures.add(binding + ": no word on " + view.getResources().getResourceEntryName(shape));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bareControls(((ViewGroup) view).getChildAt(i), binding, failures);
        }
    }
}
