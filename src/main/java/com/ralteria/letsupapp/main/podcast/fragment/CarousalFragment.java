/*
 * Shows an auto-advancing ViewPager carousel built from an activity-scoped WaniViewModel, with one
 * page per category holding the first Wani of each non-empty category. A Handler-driven runnable
 * moves to the next page every 3500 ms and wraps to the first page after the last. Any page
 * selection, manual or automatic, removes the pending run and schedules a fresh one. Play requests
 * from pages are forwarded through the ICarousalFragment callback. The timer starts in
 * onViewCreated and is removed in onPause; nothing here reposts it on resume, only a later page
 * selection does.
 */
package com.ralteria.letsupapp.main.podcast.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.main.podcast.adapter.Wani;
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory;
import com.ralteria.letsupapp.util.ViewPagerAdapter;
import com.ralteria.letsupapp.viewmodel.WaniViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarousalFragment extends Fragment {

    private static final String IMAGE_LIST = "image_list";
    /**
     * Delay in milliseconds between automatic page advances, as passed to postDelayed.
     */
    private static final int updateTiming = 3500;
    /**
     * Created without a Looper argument, so it runs tasks on the looper of the thread that
     * constructs the fragment; the runnable touches viewPager, so that thread must be the UI
     * thread.
     */
    private final Handler m_Handler = new Handler();
    /**
     * Index of the current page, written by the timer and by onPageSelected.
     */
    public int m_imageIndex = 0;
    /**
     * Advances one page per run, for example with 3 items and index 2 the index becomes 3, fails
     * the size check and resets to 0, showing the first page; while carosalList is still null
     * every run resets to 0.
     */
    public final Runnable m_UpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            m_imageIndex++;
            if ((carosalList != null) && (m_imageIndex < carosalList.size())) {
                // The in-range move is posted to run on a later pass of the looper rather than
                // applied directly.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(m_imageIndex, false);
                    }
                });
            } else {
                m_imageIndex = 0;
                viewPager.setCurrentItem(m_imageIndex, false);
            }
            // Reschedules itself, so the cycle continues until removeCallbacks is called.
            m_Handler.postDelayed(this, updateTiming);
        }
    };
    private ViewPagerAdapter viewPagerAdapter;
    public ViewPager viewPager;
    /**
     * Null until the view model first emits; afterwards it holds the first item of each non-empty
     * category.
     */
    private List<Wani> carosalList;
    /**
     * Dereferenced without a null check when a page reports a play, so it must be set before then.
     */
    private ICarousalFragment callback;

    public ICarousalFragment getCallback() {
        return callback;
    }

    public void setCallback(ICarousalFragment callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carousal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.vp_carousal);
        // disable clipping to padding, so children can be drawn in the padding area
        viewPager.setClipToPadding(false);

        // set padding manually, the more you set the padding the more you see of prev & next page
        viewPager.setPadding(0, 0, 0, 0);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The data arrives through an observer, so the first timer run at the end of this method
        // may find carosalList still null.
        getImageList();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each pass assigns the same value, so the net effect is m_imageIndex = position,
                // letting the timer continue from the page the user chose.
                for (int i = 0; i < carosalList.size(); i++) {
                    m_imageIndex = position;
                }
                // Removing first leaves a single pending run, so a manual swipe gets a full delay
                // before the next automatic advance.
                m_Handler.removeCallbacks(m_UpdateTimeTask);
                m_Handler.postDelayed(m_UpdateTimeTask, updateTiming);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs immediately rather than after a delay; with no data yet this only resets the index
        // to 0.
        m_Handler.post(m_UpdateTimeTask);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops auto-advance while paused so the runnable no longer moves the pager.
        m_Handler.removeCallbacks(m_UpdateTimeTask);
    }

    public void getImageList() {
        FragmentActivity activity = getActivity();

        // Scoped to the activity, so this fragment gets the same WaniViewModel instance as others
        // in that activity.
        WaniViewModel waniViewModel = new ViewModelProvider(activity).get(WaniViewModel.class);
        if(waniViewModel != null) {

            // Tied to the view lifecycle, so updates stop when the view is destroyed; this needs
            // the view to exist, which holds when called from onViewCreated.
            waniViewModel.getMutableWaniCategoryLiveList().observe(this.getViewLifecycleOwner(), waniCategories -> {
                List<Wani> tempCaroasalList = new ArrayList<>();
                for (WaniCategory category : waniCategories) {
                    {
                        if (category.getWaniList() != null && !category.getWaniList().isEmpty()) {
                            // For example, categories A with 3 items, B empty and C with 1 give
                            // two pages: A's first item and C's only item.
                            tempCaroasalList.add((Wani) category.getWaniList().get(0));
                        }
                    }
                }

                carosalList = tempCaroasalList;

                // Each emission fills a fresh adapter, so repeated updates replace the pages.
                viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                for (Wani carosalModel : carosalList) {
                    WaniCarosalFragmentItem waniCarosalFragment = WaniCarosalFragmentItem.getInstace(carosalModel);
                    waniCarosalFragment.setCallback(wani -> {
                        // The callback field is read at tap time, so a later setCallback still
                        // takes effect.
                        CarousalFragment.this.callback.onWaniPlay(wani);
                    });
                    viewPagerAdapter.addFragment(waniCarosalFragment, WaniCarosalFragmentItem.class.getSimpleName());
                }

                // Attaching a new adapter rebuilds the pages; m_imageIndex is not reset, and the
                // timer wraps it to 0 once it passes the new size.
                viewPager.setAdapter(viewPagerAdapter);
            });
        }
    }

    public interface ICarousalFragment {
        void onWaniPlay(Wani wani);
    }
}
