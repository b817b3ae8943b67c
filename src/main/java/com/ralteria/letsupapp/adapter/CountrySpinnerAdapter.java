/*
 * Feeds a list of Country objects to a spinner-style AdapterView, one row per country. getCount
 * tells the view how many rows exist. getView inflates a row from the caller-supplied layout, or
 * reuses a recycled one, and fills two TextViews: one gets the country's code with a "+" in front,
 * the other gets the string returned by getCountryEmoji. getCountryEmoji is a private lookup keyed
 * by the country's sort name after lowercasing, with a single space as the fallback. The list is
 * kept by reference, so later changes to it show only when the view next queries the adapter, for
 * example after notifyDataSetChanged.
 */
package com.ralteria.letsupapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.model.Country;

import java.util.List;

/**
 * BaseAdapter's getDropDownView defaults to calling getView, so the closed spinner and its open
 * list both build their rows from itemLayout through the same code.
 */
public class CountrySpinnerAdapter extends BaseAdapter {
    /**
     * Stored exactly as passed in and may be null; in that case getCount reports zero rows, so the
     * AdapterView has no positions to ask getItem or getView about.
     */
    private List<Country> countryList;
    private Context context;
    /**
     * Layout resource id inflated for each new row. It must contain TextViews with the ids
     * countryNameTextView and emojiTextView, because getView casts both lookups and writes to them
     * without a null check.
     */
    private int itemLayout;

    /**
     * Keeps all three arguments as given and inflates nothing, so the layout id is first used only
     * when the view asks for its first row.
     */
    public CountrySpinnerAdapter(Context context, int itemLayout, List<Country> countryList) {
        this.itemLayout = itemLayout;
        this.countryList = countryList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing, so an adapter created before the
        // country data is loaded simply shows an empty spinner.
        if (countryList == null) {
            return 0;
        }
        // The size is read on every call, so the row count follows whatever the shared list holds
        // at that moment.
        return countryList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must be within 0..getCount()-1; outside that range List.get throws
        // IndexOutOfBoundsException.
        return countryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so rows cannot be told apart by id. A selection has to be
        // resolved through its position or getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row to reuse. A recycled row keeps its
        // views, and only its texts are overwritten below; this works because both fields are set
        // on every call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the AdapterView adds the returned row itself. Passing
            // parent still lets the inflater apply the parent's layout parameters to the row's
            // root view.
            convertView = inflater.inflate(itemLayout, parent, false);
        }
        // Both views are looked up again on every call, for new and recycled rows alike. The casts
        // assume both ids name TextViews inside itemLayout.
        final TextView textView = (TextView) convertView.findViewById(R.id.countryNameTextView);
        final TextView textViewEmoji = (TextView) convertView.findViewById(R.id.emojiTextView);
        // String.format with "+%s" puts a plus in front of the code: a Country whose getCode()
        // gives 44 shows as "+44", and a null code prints as "+null".
        textView.setText(String.format("+%s", countryList.get(position).getCode()));
        // The second text is chosen by getSortName, not by the dialing code, so two countries that
        // share a dialing code still get different strings when their sort names differ.
        textViewEmoji.setText(getCountryEmoji(countryList.get(position).getSortName()));
        return convertView;
    }

    /**
     * Maps a two-letter code to a fixed string constant and returns a single space for any code it
     * does not list. Because the input is lowercased before the switch, "GB", "Gb" and "gb" all
     * reach the "gb" case. A null countryCode throws NullPointerException at toLowerCase before
     * any case is tried.
     */
    private String getCountryEmoji(String countryCode){
        // A switch on a String compares hashCode first and then equals, so the order of the cases
        // has no effect on the result. Java rejects duplicate labels at compile time, so each key
        // maps to exactly one constant.
        switch(countryCode.toLowerCase()) {
            // Every case returns immediately, so no case falls through into the next. Every label
            // is two lowercase letters, so an input of any other length, such as "gbr", always
            // ends up at default.
            case "af":
                return "\uD83C\uDDE6\uD83C\uDDEB";
            case "al":
                return "\uD83C\uDDE6\uD83C\uDDF1";
            case "dz":
                return "\uD83C\uDDE9\uD83C\uDDFF";
            case "ad":
                return "\uD83C\uDDE6\uD83C\uDDE9";
            case "ao":
                return "\uD83C\uDDE6\uD83C\uDDF4";
            case "ag":
                return "\uD83C\uDDE6\uD83C\uDDEC";
            case "ar":
                return "\uD83C\uDDE6\uD83C\uDDF7";
            case "am":
                return "\uD83C\uDDE6\uD83C\uDDF2";
            case "au":
                return "\uD83C\uDDE6\uD83C\uDDFA";
            case "at":
                return "\uD83C\uDDE6\uD83C\uDDF9";
            case "az":
                return "\uD83C\uDDE6\uD83C\uDDFF";
            case "bs":
                return "\uD83C\uDDE7\uD83C\uDDF8";
            case "bh":
                return "\uD83C\uDDE7\uD83C\uDDED";
            case "bd":
                return "\uD83C\uDDE7\uD83C\uDDE9";
            case "bb":
                return "\uD83C\uDDE7\uD83C\uDDE7";
            case "by":
                return "\uD83C\uDDE7\uD83C\uDDFE";
            case "be":
                return "\uD83C\uDDE7\uD83C\uDDEA";
            case "bz":
                return "\uD83C\uDDE7\uD83C\uDDFF";
            case "bj":
                return "\uD83C\uDDE7\uD83C\uDDEF";
            case "bt":
                return "\uD83C\uDDE7\uD83C\uDDF9";
            case "bo":
                return "\uD83C\uDDE7\uD83C\uDDF4";
            case "ba":
                return "\uD83C\uDDE7\uD83C\uDDE6";
            case "bw":
                return "\uD83C\uDDE7\uD83C\uDDFC";
            case "br":
                return "\uD83C\uDDE7\uD83C\uDDF7";
            // The labels are not strictly alphabetical ("gb" sits among the b codes), so a new key
            // can go anywhere without changing lookups. A key that already appears elsewhere in
            // the switch will not compile.
            case "gb":
                return "\uD83C\uDDEC\uD83C\uDDE7";
            case "bn":
                return "\uD83C\uDDE7\uD83C\uDDF3";
            case "bg":
                return "\uD83C\uDDE7\uD83C\uDDEC";
            case "bf":
                return "\uD83C\uDDE7\uD83C\uDDEB";
            case "bi":
                return "\uD83C\uDDE7\uD83C\uDDEE";
            case "kh":
                return "\uD83C\uDDF0\uD83C\uDDED";
            case "cm":
                return "\uD83C\uDDE8\uD83C\uDDF2";
            case "ca":
                return "\uD83C\uDDE8\uD83C\uDDE6";
            case "cv":
                return "\uD83C\uDDE8\uD83C\uDDFB";
            case "cf":
                return "\uD83C\uDDE8\uD83C\uDDEB";
            case "td":
                return "\uD83C\uDDF9\uD83C\uDDE9";
            case "cl":
                return "\uD83C\uDDE8\uD83C\uDDF1";
            case "cn":
                return "\uD83C\uDDE8\uD83C\uDDF3";
            case "co":
                return "\uD83C\uDDE8\uD83C\uDDF4";
            case "km":
                return "\uD83C\uDDF0\uD83C\uDDF2";
            case "cg":
                return "\uD83C\uDDE8\uD83C\uDDEC";
            case "cr":
                return "\uD83C\uDDE8\uD83C\uDDF7";
            case "ci":
                return "\uD83C\uDDE8\uD83C\uDDEE";
            case "hr":
                return "\uD83C\uDDED\uD83C\uDDF7";
            case "cu":
                return "\uD83C\uDDE8\uD83C\uDDFA";
            case "cy":
                return "\uD83C\uDDE8\uD83C\uDDFE";
            case "cz":
                return "\uD83C\uDDE8\uD83C\uDDFF";
            case "dk":
                return "\uD83C\uDDE9\uD83C\uDDF0";
            case "dj":
                return "\uD83C\uDDE9\uD83C\uDDEF";
            case "dm":
                return "\uD83C\uDDE9\uD83C\uDDF2";
            case "do":
                return "\uD83C\uDDE9\uD83C\uDDF4";
            case "ec":
                return "\uD83C\uDDEA\uD83C\uDDE8";
            case "eg":
                return "\uD83C\uDDEA\uD83C\uDDEC";
            case "sv":
                return "\uD83C\uDDF8\uD83C\uDDFB";
            case "gq":
                return "\uD83C\uDDEC\uD83C\uDDF6";
            case "er":
                return "\uD83C\uDDEA\uD83C\uDDF7";
            case "ee":
                return "\uD83C\uDDEA\uD83C\uDDEA";
            case "et":
                return "\uD83C\uDDEA\uD83C\uDDF9";
            case "fj":
                return "\uD83C\uDDEB\uD83C\uDDEF";
            case "fi":
                return "\uD83C\uDDEB\uD83C\uDDEE";
            case "fr":
                return "\uD83C\uDDEB\uD83C\uDDF7";
            case "fo":
                return "\uD83C\uDDEB\uD83C\uDDF4";
            case "ga":
                return "\uD83C\uDDEC\uD83C\uDDE6";
            case "gm":
                return "\uD83C\uDDEC\uD83C\uDDF2";
            case "ge":
                return "\uD83C\uDDEC\uD83C\uDDEA";
            case "de":
                return "\uD83C\uDDE9\uD83C\uDDEA";
            case "gh":
                return "\uD83C\uDDEC\uD83C\uDDED";
            case "gr":
                return "\uD83C\uDDEC\uD83C\uDDF7";
            case "gl":
                return "\uD83C\uDDEC\uD83C\uDDF1";
            case "gd":
                return "\uD83C\uDDEC\uD83C\uDDE9";
            case "gu":
                return "\uD83C\uDDEC\uD83C\uDDFA";
            case "gt":
                return "\uD83C\uDDEC\uD83C\uDDF9";
            case "gn":
                return "\uD83C\uDDEC\uD83C\uDDF3";
            case "gw":
                return "\uD83C\uDDEC\uD83C\uDDFC";
            case "gy":
                return "\uD83C\uDDEC\uD83C\uDDFE";
            case "ht":
                return "\uD83C\uDDED\uD83C\uDDF9";
            case "hn":
                return "\uD83C\uDDED\uD83C\uDDF3";
            case "hu":
                return "\uD83C\uDDED\uD83C\uDDFA";
            case "is":
                return "\uD83C\uDDEE\uD83C\uDDF8";
            case "in":
                return "\uD83C\uDDEE\uD83C\uDDF3";
            case "id":
                return "\uD83C\uDDEE\uD83C\uDDE9";
            case "ir":
                return "\uD83C\uDDEE\uD83C\uDDF7";
            case "iq":
                return "\uD83C\uDDEE\uD83C\uDDF6";
            case "ie":
                return "\uD83C\uDDEE\uD83C\uDDEA";
            case "il":
                return "\uD83C\uDDEE\uD83C\uDDF1";
            case "it":
                return "\uD83C\uDDEE\uD83C\uDDF9";
            case "jm":
                return "\uD83C\uDDEF\uD83C\uDDF2";
            case "jp":
                return "\uD83C\uDDEF\uD83C\uDDF5";
            case "jo":
                return "\uD83C\uDDEF\uD83C\uDDF4";
            case "kz":
                return "\uD83C\uDDF0\uD83C\uDDFF";
            case "ke":
                return "\uD83C\uDDF0\uD83C\uDDEA";
            case "ki":
                return "\uD83C\uDDF0\uD83C\uDDEE";
            case "kp":
                return "\uD83C\uDDF0\uD83C\uDDF5";
            case "kr":
                return "\uD83C\uDDF0\uD83C\uDDF7";
            case "kw":
                return "\uD83C\uDDF0\uD83C\uDDFC";
            case "kg":
                return "\uD83C\uDDF0\uD83C\uDDEC";
            case "la":
                return "\uD83C\uDDF1\uD83C\uDDE6";
            case "lv":
                return "\uD83C\uDDF1\uD83C\uDDFB";
            case "lb":
                return "\uD83C\uDDF1\uD83C\uDDE7";
            case "ls":
                return "\uD83C\uDDF1\uD83C\uDDF8";
            case "lr":
                return "\uD83C\uDDF1\uD83C\uDDF7";
            case "ly":
                return "\uD83C\uDDF1\uD83C\uDDFE";
            case "li":
                return "\uD83C\uDDF1\uD83C\uDDEE";
            case "lt":
                return "\uD83C\uDDF1\uD83C\uDDF9";
            case "lu":
                return "\uD83C\uDDF1\uD83C\uDDFA";
            case "mk":
                return "\uD83C\uDDF2\uD83C\uDDF0";
            case "mg":
                return "\uD83C\uDDF2\uD83C\uDDEC";
            case "mw":
                return "\uD83C\uDDF2\uD83C\uDDFC";
            case "my":
                return "\uD83C\uDDF2\uD83C\uDDFE";
            case "mv":
                return "\uD83C\uDDF2\uD83C\uDDFB";
            case "ml":
                return "\uD83C\uDDF2\uD83C\uDDF1";
            case "mt":
                return "\uD83C\uDDF2\uD83C\uDDF9";
            case "mh":
                return "\uD83C\uDDF2\uD83C\uDDED";
            case "mr":
                return "\uD83C\uDDF2\uD83C\uDDF7";
            case "mu":
                return "\uD83C\uDDF2\uD83C\uDDFA";
            case "mx":
                return "\uD83C\uDDF2\uD83C\uDDFD";
            case "fm":
                return "\uD83C\uDDEB\uD83C\uDDF2";
            case "md":
                return "\uD83C\uDDF2\uD83C\uDDE9";
            case "mc":
                return "\uD83C\uDDF2\uD83C\uDDE8";
            case "ms":
                return "\uD83C\uDDF2\uD83C\uDDF8";
            case "ma":
                return "\uD83C\uDDF2\uD83C\uDDE6";
            case "mz":
                return "\uD83C\uDDF2\uD83C\uDDFF";
            case "mm":
                return "\uD83C\uDDF2\uD83C\uDDF2";
            case "na":
                return "\uD83C\uDDF3\uD83C\uDDE6";
            case "ne":
                return "\uD83C\uDDF3\uD83C\uDDEA";
            case "ng":
                return "\uD83C\uDDF3\uD83C\uDDEC";
            case "nr":
                return "\uD83C\uDDF3\uD83C\uDDF7";
            case "np":
                return "\uD83C\uDDF3\uD83C\uDDF5";
            case "nl":
                return "\uD83C\uDDF3\uD83C\uDDF1";
            case "nz":
                return "\uD83C\uDDF3\uD83C\uDDFF";
            case "ni":
                return "\uD83C\uDDF3\uD83C\uDDEE";
            case "no":
                return "\uD83C\uDDF3\uD83C\uDDF4";
            case "om":
                return "\uD83C\uDDF4\uD83C\uDDF2";
            case "pk":
                return "\uD83C\uDDF5\uD83C\uDDF0";
            case "pa":
                return "\uD83C\uDDF5\uD83C\uDDE6";
            case "pg":
                return "\uD83C\uDDF5\uD83C\uDDEC";
            case "py":
                return "\uD83C\uDDF5\uD83C\uDDFE";
            case "pe":
                return "\uD83C\uDDF5\uD83C\uDDEA";
            case "ph":
                return "\uD83C\uDDF5\uD83C\uDDED";
            case "pl":
                return "\uD83C\uDDF5\uD83C\uDDF1";
            case "pt":
                return "\uD83C\uDDF5\uD83C\uDDF9";
            case "pr":
                return "\uD83C\uDDF5\uD83C\uDDF7";
            case "qa":
                return "\uD83C\uDDF6\uD83C\uDDE6";
            case "ro":
                return "\uD83C\uDDF7\uD83C\uDDF4";
            case "ru":
                return "\uD83C\uDDF7\uD83C\uDDFA";
            case "rw":
                return "\uD83C\uDDF7\uD83C\uDDFC";
            case "lc":
                return "\uD83C\uDDF1\uD83C\uDDE8";
            case "vc":
                return "\uD83C\uDDFB\uD83C\uDDE8";
            case "ws":
                return "\uD83C\uDDFC\uD83C\uDDF8";
            case "sm":
                return "\uD83C\uDDF8\uD83C\uDDF2";
            case "st":
                return "\uD83C\uDDF8\uD83C\uDDF9";
            case "sa":
                return "\uD83C\uDDF8\uD83C\uDDE6";
            case "sn":
                return "\uD83C\uDDF8\uD83C\uDDF3";
            case "rs":
                return "\uD83C\uDDF7\uD83C\uDDF8";
            case "sc":
                return "\uD83C\uDDF8\uD83C\uDDE8";
            case "sl":
                return "\uD83C\uDDF8\uD83C\uDDF1";
            case "sg":
                return "\uD83C\uDDF8\uD83C\uDDEC";
            case "sk":
                return "\uD83C\uDDF8\uD83C\uDDF0";
            case "si":
                return "\uD83C\uDDF8\uD83C\uDDEE";
            case "sb":
                return "\uD83C\uDDF8\uD83C\uDDE7";
            case "so":
                return "\uD83C\uDDF8\uD83C\uDDF4";
            case "za":
                return "\uD83C\uDDFF\uD83C\uDDE6";
            case "ss":
                return "\uD83C\uDDF8\uD83C\uDDF8";
            case "es":
                return "\uD83C\uDDEA\uD83C\uDDF8";
            case "lk":
                return "\uD83C\uDDF1\uD83C\uDDF0";
            case "sd":
                return "\uD83C\uDDF8\uD83C\uDDE9";
            case "sr":
                return "\uD83C\uDDF8\uD83C\uDDF7";
            case "sz":
                return "\uD83C\uDDF8\uD83C\uDDFF";
            case "se":
                return "\uD83C\uDDF8\uD83C\uDDEA";
            case "ch":
                return "\uD83C\uDDE8\uD83C\uDDED";
            case "sy":
                return "\uD83C\uDDF8\uD83C\uDDFE";
            case "tw":
                return "\uD83C\uDDF9\uD83C\uDDFC";
            case "tj":
                return "\uD83C\uDDF9\uD83C\uDDEF";
            case "tz":
                return "\uD83C\uDDF9\uD83C\uDDFF";
            case "mp":
                return "\uD83C\uDDF2\uD83C\uDDF5";
            case "th":
                return "\uD83C\uDDF9\uD83C\uDDED";
            case "tl":
                return "\uD83C\uDDF9\uD83C\uDDF1";
            case "tg":
                return "\uD83C\uDDF9\uD83C\uDDEC";
            case "to":
                return "\uD83C\uDDF9\uD83C\uDDF4";
            case "tt":
                return "\uD83C\uDDF9\uD83C\uDDF9";
            case "tn":
                return "\uD83C\uDDF9\uD83C\uDDF3";
            case "tr":
                return "\uD83C\uDDF9\uD83C\uDDF7";
            case "tm":
                return "\uD83C\uDDF9\uD83C\uDDF2";
            case "tv":
                return "\uD83C\uDDF9\uD83C\uDDFB";
            case "ug":
                return "\uD83C\uDDFA\uD83C\uDDEC";
            case "ua":
                return "\uD83C\uDDFA\uD83C\uDDE6";
            case "ae":
                return "\uD83C\uDDE6\uD83C\uDDEA";
            case "us":
                return "\uD83C\uDDFA\uD83C\uDDF8";
            case "uy":
                return "\uD83C\uDDFA\uD83C\uDDFE";
            case "uz":
                return "\uD83C\uDDFA\uD83C\uDDFF";
            case "vu":
                return "\uD83C\uDDFB\uD83C\uDDFA";
            case "ve":
                return "\uD83C\uDDFB\uD83C\uDDEA";
            case "vn":
                return "\uD83C\uDDFB\uD83C\uDDF3";
            case "ye":
                return "\uD83C\uDDFE\uD83C\uDDEA";
            case "zm":
                return "\uD83C\uDDFF\uD83C\uDDF2";
            case "zw":
                return "\uD83C\uDDFF\uD83C\uDDFC";
            // The String switch dispatches on the hash, so adding cases does not turn lookups into
            // a long chain of comparisons. Appending another case here is how a new code gets its
            // own constant.
            case "as":
                return "\uD83C\uDDE6\uD83C\uDDF8";
            case "ai":
                return "\uD83C\uDDE6\uD83C\uDDEE";
            case "aq":
                return "\uD83C\uDDE6\uD83C\uDDF6";
            case "aw":
                return "\uD83C\uDDE6\uD83C\uDDFC";
            case "bm":
                return "\uD83C\uDDE7\uD83C\uDDF2";
            case "bq":
                return "\uD83C\uDDE7\uD83C\uDDF6";
            case "bv":
                return "\uD83C\uDDE7\uD83C\uDDFB";
            case "io":
                return "\uD83C\uDDEE\uD83C\uDDF4";
            case "ky":
                return "\uD83C\uDDF0\uD83C\uDDFE";
            case "cx":
                return "\uD83C\uDDE8\uD83C\uDDFD";
            case "cc":
                return "\uD83C\uDDE8\uD83C\uDDE8";
            case "cd":
                return "\uD83C\uDDE8\uD83C\uDDE9";
            case "ck":
                return "\uD83C\uDDE8\uD83C\uDDF0";
            case "cw":
                return "\uD83C\uDDE8\uD83C\uDDFC";
            case "eh":
                return "\uD83C\uDDEA\uD83C\uDDED";
            case "fk":
                return "\uD83C\uDDEB\uD83C\uDDF0";
            case "gf":
                return "\uD83C\uDDEC\uD83C\uDDEB";
            case "pf":
                return "\uD83C\uDDF5\uD83C\uDDEB";
            case "tf":
                return "\uD83C\uDDF9\uD83C\uDDEB";
            case "gi":
                return "\uD83C\uDDEC\uD83C\uDDEE";
            case "gp":
                return "\uD83C\uDDEC\uD83C\uDDF5";
            case "gg":
                return "\uD83C\uDDEC\uD83C\uDDEC";
            case "hm":
                return "\uD83C\uDDED\uD83C\uDDF2";
            case "va":
                return "\uD83C\uDDFB\uD83C\uDDE6";
            case "hk":
                return "\uD83C\uDDED\uD83C\uDDF0";
            case "im":
                return "\uD83C\uDDEE\uD83C\uDDF2";
            case "je":
                return "\uD83C\uDDEF\uD83C\uDDEA";
            case "xk":
                return "\uD83C\uDDFD\uD83C\uDDF0";
            case "mo":
                return "\uD83C\uDDF2\uD83C\uDDF4";
            case "mq":
                return "\uD83C\uDDF2\uD83C\uDDF6";
            case "mn":
                return "\uD83C\uDDF2\uD83C\uDDF3";
            case "me":
                return "\uD83C\uDDF2\uD83C\uDDEA";
            case "nc":
                return "\uD83C\uDDF3\uD83C\uDDE8";
            case "nu":
                return "\uD83C\uDDF3\uD83C\uDDFA";
            case "nf":
                return "\uD83C\uDDF3\uD83C\uDDEB";
            case "pw":
                return "\uD83C\uDDF5\uD83C\uDDFC";
            case "ps":
                return "\uD83C\uDDF5\uD83C\uDDF8";
            case "pn":
                return "\uD83C\uDDF5\uD83C\uDDF3";
            case "re":
                return "\uD83C\uDDF7\uD83C\uDDEA";
            case "bl":
                return "\uD83C\uDDE7\uD83C\uDDF1";
            case "sh":
                return "\uD83C\uDDF8\uD83C\uDDED";
            case "kn":
                return "\uD83C\uDDF0\uD83C\uDDF3";
            case "mf":
                return "\uD83C\uDDF2\uD83C\uDDEB";
            case "pm":
                return "\uD83C\uDDF5\uD83C\uDDF2";
            case "sx":
                return "\uD83C\uDDF8\uD83C\uDDFD";
            case "gs":
                return "\uD83C\uDDEC\uD83C\uDDF8";
            case "sj":
                return "\uD83C\uDDF8\uD83C\uDDEF";
            case "tk":
                return "\uD83C\uDDF9\uD83C\uDDF0";
            case "tc":
                return "\uD83C\uDDF9\uD83C\uDDE8";
            case "um":
                return "\uD83C\uDDFA\uD83C\uDDF2";
            case "vg":
                return "\uD83C\uDDFB\uD83C\uDDEC";
            case "vi":
                return "\uD83C\uDDFB\uD83C\uDDEE";
            case "wf":
                return "\uD83C\uDDFC\uD83C\uDDEB";
            case "ax":
                return "\uD83C\uDDE6\uD83C\uDDFD";
            case "yt":
                return "\uD83C\uDDFE\uD83C\uDDF9";
            // Unknown codes get a single space rather than null, so setText in getView always
            // receives non-null text, and a recycled row's previous string is blanked instead of
            // left behind.
            default:
                return " ";
        }
    }
}
