package com.telsalia.base.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one registered fragment at a time in a container, hiding the others instead of removing
 * them, so each keeps its state.
 */
public class FragmentSwitcher {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<String, Fragment> fragments = new HashMap<>();
    /**
     * Empty until the first switch; never null.
     */
    private String currentTag = "";

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * A fragment the manager restored under this tag (after the activity was recreated) is kept in
     * place of the new one.
     */
    public void registerFragment(String tag, Fragment fragment) {
        Fragment restored = fragmentManager.findFragmentByTag(tag);
        fragments.put(tag, restored != null ? restored : fragment);
    }

    /**
     * An unregistered tag hides every registered fragment and becomes the current tag.
     */
    public void switchFragment(String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (entry.getKey().equals(tag)) {
                if (fragment.isAdded())
                    transaction.show(fragment);
                else
                    transaction.add(containerId, fragment, tag);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Run at once, so isAdded() is already true on the next switch.
        transaction.commitNowAllowingStateLoss();
        currentTag = tag != null ? tag : "";
    }

    public String getCurrentTag() {
        return currentTag;
    }
}
