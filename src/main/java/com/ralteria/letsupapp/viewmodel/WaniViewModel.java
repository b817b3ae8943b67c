package com.ralteria.letsupapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralteria.letsupapp.main.podcast.adapter.Wani;
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory;
import com.ralteria.letsupapp.repository.WaniRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Wani (podcast) categories and favourites, usually scoped to the activity so its screens share
 * them. Kept in Java because Kotlin callers use both forms, for example waniList and
 * getWaniList().
 * The category list (GET v4_get_podcast_list through WaniRepository) is loaded the first time it
 * is asked for: the cached categories come at once, the fetched ones when the call returns.
 * waniList is the playable audio list the screens fill as they prepare their media, in the same
 * order as the media list handed to the player.
 */
public class WaniViewModel extends AndroidViewModel {

    private final WaniRepository waniRepository;
    private MutableLiveData<List<WaniCategory>> mutableWaniCategoryLiveList;
    private final MutableLiveData<List<Wani>> mutableFavouriteWani = new MutableLiveData<>();
    /**
     * getWaniList hands out this very list, so anything one screen adds or clears is seen by every
     * screen sharing the view model.
     */
    private final ArrayList<Wani> waniList = new ArrayList<>();

    public WaniViewModel(@NonNull Application application) {
        super(application);
        waniRepository = new WaniRepository(application.getApplicationContext());
    }

    public MutableLiveData<List<WaniCategory>> getMutableWaniCategoryLiveList() {
        // The first call creates the live data and starts the load. Every later call returns that
        // same object without asking the repository again.
        if (mutableWaniCategoryLiveList == null) {
            mutableWaniCategoryLiveList = new MutableLiveData<>();
            waniRepository.getWaniList(mutableWaniCategoryLiveList);
        }
        return mutableWaniCategoryLiveList;
    }

    public MutableLiveData<List<Wani>> getMutableFavouriteWani() {
        return mutableFavouriteWani;
    }

    public ArrayList<Wani> getWaniList() {
        return waniList;
    }

    /**
     * Republishes the stored favourites on mutableFavouriteWani and returns that live data.
     */
    public MutableLiveData<List<Wani>> getFavouriteWaniList() {
        // Unlike the category list, each call asks the repository again, so observers get the
        // stored favourites anew every time.
        waniRepository.getFavouriteWaniList(mutableFavouriteWani);
        return mutableFavouriteWani;
    }

    /**
     * Adds wani to the stored favourites, or removes the favourite with waniId, then republishes
     * the favourites on mutableFavouriteWani.
     */
    public void addFavItemToWani(Wani wani, boolean isFavourite, String waniId) {
        // The repository takes waniId before the live data and the flag last, an order unlike this
        // method's parameters.
        waniRepository.addItemToWani(wani, waniId, mutableFavouriteWani, isFavourite);
    }
}
