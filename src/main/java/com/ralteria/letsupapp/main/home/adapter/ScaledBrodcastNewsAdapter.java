/*
 * Supplies ViewPager pages, one per NewAdvertisement, each showing the ad image loaded with Glide
 * and reacting to taps. A tap first logs the click to analytics, then uses the item's CTA action
 * and value to open an in-app screen, call into the hosting NewHomeActivity, open the value as a
 * web link, or open the phone dialer with it. instantiateItem adds each page to the container and
 * returns the inflated view as the page key, which isViewFromObject matches and destroyItem
 * removes. The FrameLayout casts require the item layout's root to be a FrameLayout.
 */
package com.ralteria.letsupapp.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.activity.ReferAndEarnActivity;
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil;
import com.ralteria.letsupapp.main.NewHomeActivity;
import com.ralteria.letsupapp.model.NewAdvertisement;
import com.ralteria.letsupapp.util.ImagePooler;

import java.util.List;
import java.util.Objects;

public class ScaledBrodcastNewsAdapter extends PagerAdapter {

    private static final String TAG = "ImagePagerAdapter";
    public List<NewAdvertisement> images;
    public LayoutInflater mLayoutInflater;
    public Context context;

    public ScaledBrodcastNewsAdapter(Context context, List<NewAdvertisement> images) {
        this.context = context;
        this.images = images;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list is stored as passed in, not copied, so the page count follows its current size.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so plain identity decides
        // the match.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // inflating the news item layout
        View itemView = mLayoutInflater.inflate(R.layout.recycler_itm_brodcast_news, container, false);

        // referencing the image view from the news item layout
        ImagePooler imageView = itemView.findViewById(R.id.img_news);
        imageView.setImage(null, null);
        Glide.with(imageView.getContext()).load(images.get(position).getImageUrl()).into(imageView);

        // Adding the View
        Objects.requireNonNull(container).addView(itemView);

        // The listener reads images.get(position) when tapped, not when built, so it sees whatever
        // the list holds at that index at click time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnaltyicsUtil.onAdvertisementClick(context, images.get(position).getTitle(), images.get(position).getType(), images.get(position).getId());
                // Any action other than exactly "link" sends the value to the dialer; a null
                // action throws here.
                if(images.get(position).getCtaAction().equals("link")){
                    switch (images.get(position).getCtaValue()){
                        // Matching is exact string equality, so a URL differing only by a trailing
                        // slash or letter case falls through to the browser.
                        case "https://promo.example/ReferAndEarn":
                            itemView.getContext().startActivity(new Intent(context, ReferAndEarnActivity.class));
                            break;
                        case "https://promo.example/wani":
                            // The cast requires the page's context to be a NewHomeActivity; any
                            // other context throws ClassCastException.
                            NewHomeActivity newHomeActivity = (NewHomeActivity) itemView.getContext();
                            newHomeActivity.gotoWaniPage();
                            break;
                        default:
                            openWebPage(itemView.getContext(), images.get(position).getCtaValue());
                            break;
                    }
                } else {
                    openNumberDialer(itemView.getContext(), images.get(position).getCtaValue());
                }
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }

    private void openWebPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    private void openNumberDialer(Context context, String value) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Spaces are removed before trim, so trim only strips other edge whitespace; for example
        // "98765 43210" becomes "tel:9876543210".
        intent.setData(Uri.parse("tel:" + value.replace(" ", "").trim()));
        context.startActivity(intent);
    }
}
