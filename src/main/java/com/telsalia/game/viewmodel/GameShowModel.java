/*
 * Holds one shared DataBean in LiveData so every screen that fetches this model through the same
 * store owner observes the same value.
 */
package com.telsalia.game.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telsalia.game.duowan.GameShowData;

public class GameShowModel extends ViewModel {

    private final MutableLiveData<GameShowData.DataBean> sharedData = new MutableLiveData<>();

    public void setData(GameShowData.DataBean data) {
        // setValue must be called on the main thread and notifies active observers at once.
        sharedData.setValue(data);
    }

    public LiveData<GameShowData.DataBean> getData() {
        return sharedData;
    }

    @Override
    protected void onCleared() {
        sharedData.setValue(null);
        super.onCleared();
    }

    public static GameShowModel getInstance(ViewModelStoreOwner owner) {
        // Passing the same owner, such as a host activity, returns the same instance, so its
        // fragments share data.
        return new ViewModelProvider(owner).get(GameShowModel.class);
    }
}
