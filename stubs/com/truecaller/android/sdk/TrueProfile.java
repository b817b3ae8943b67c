// Stand-in for the Truecaller SDK's TrueProfile (not served): the profile fields the app reads.
// The stand-in SDK never shares a profile, so none is ever filled in.
package com.truecaller.android.sdk;

import java.util.Locale;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String email;
    public String avatarUrl;
    public String gender;
    public String countryCode;
    public String zipcode;
    public String street;
    public Locale userLocale;

    private TrueProfile() {
    }
}
