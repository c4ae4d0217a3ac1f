package com.telsalia.game.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsalia.game.data.GameViewData;

/**
 * Holds the Xianwan game detail for GameViewActivity and its reward and ranking tabs.
 */
public class GameViewModel extends ViewModel {

    private final MutableLiveData<GameViewData> sharedData = new MutableLiveData<>();

    /**
     * Main thread only, as setValue requires.
     */
    public void setData(GameViewData data) {
        sharedData.setValue(data);
    }

    public LiveData<GameViewData> getData() {
        return sharedData;
    }
}
