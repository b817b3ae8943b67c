/*
 * Plain data holder for the signed-in user's profile, filled by Gson from the login and
 * registration replies and from the stored JSON, with each private field bound to one JSON key.
 * There is no constructor with arguments, so a key absent from the JSON leaves its field at the
 * Java default: null for objects and 0 for the two ints. Getters return each field as it is held,
 * so the lists come back as the same objects. Setters exist only for the fields the app edits
 * after parsing. Id, first name, mobile number, country code, country, refer link, registration
 * flag and step have no setter and keep what Gson read.
 */
package com.ralteria.letsupapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user, as the login and registration calls return it. SessionManager keeps it as
 * Gson JSON, so the serialized names below are also the stored keys.
 * Kept as a Java bean with getters and setters because Kotlin callers use both forms, for example
 * user.userName and user.getUserName().
 * visibleUserIdentity, status and profCompletePercent are filled in on the device before the user
 * is stored.
 */
public class User {

    /**
     * Numeric on the wire. A missing or null user_id leaves 0, so 0 cannot be told apart from an
     * absent id.
     */
    @SerializedName("user_id")
    private int id;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("user_email_id")
    private String userEmailId;

    @SerializedName("mobile_number")
    private String userMobileNo;

    @SerializedName("user_country_code")
    private String userCountryCode;

    @SerializedName("country")
    private String country;

    @SerializedName("user_profile_pic")
    private String userProfilePic;

    @SerializedName("user_language_id")
    private String userLanguageId;

    @SerializedName("user_state_id")
    private String userStateId;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("taluka_id")
    private String talukaId;

    /**
     * Typed as a list although the key is city_id. Gson expects a JSON array here, and a single
     * string value makes the whole parse fail with a JsonSyntaxException.
     */
    @SerializedName("city_id")
    private ArrayList<String> city;

    @SerializedName("user_gender")
    private String gender;

    @SerializedName("user_status")
    private String userStatus;

    @SerializedName("zodiac_sign")
    private String zodiac;

    @SerializedName("refer_link")
    private String referLink;

    /**
     * Held as text, not a boolean, so callers have to compare strings to read it.
     */
    @SerializedName("is_register_complete")
    private String isRegistrationComplete;

    @SerializedName("user_steps")
    private String userStep;

    /**
     * Declared as the List interface, so Gson builds an ArrayList for it. A missing key leaves
     * null rather than an empty list, so readers must check for null.
     */
    @SerializedName("subscription_id")
    private List<String> subscriptionIdList;

    @SerializedName("broadcast_id")
    private List<String> broadcastIdList;

    @SerializedName("visible_user_identity")
    private String visibleUserIdentity;

    @SerializedName("status")
    private String status;

    /**
     * Primitive like id, so an absent or null key reads back as 0 percent.
     */
    @SerializedName("prof_complete_percent")
    private int profCompletePercent;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getUserCountryCode() {
        return userCountryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getUserLanguageId() {
        return userLanguageId;
    }

    public void setUserLanguageId(String userLanguageId) {
        this.userLanguageId = userLanguageId;
    }

    public String getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(String userStateId) {
        this.userStateId = userStateId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getTalukaId() {
        return talukaId;
    }

    public void setTalukaId(String talukaId) {
        this.talukaId = talukaId;
    }

    /**
     * Returns the held list itself. Adding or removing cities through it changes this User without
     * any call to setCity.
     */
    public ArrayList<String> getCity() {
        return city;
    }

    public void setCity(ArrayList<String> city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getReferLink() {
        return referLink;
    }

    /**
     * Returns the raw text from the JSON. Nothing here parses it into a boolean.
     */
    public String getIsRegistrationComplete() {
        return isRegistrationComplete;
    }

    /**
     * Text as the server sent it. This class puts no range or format on it.
     */
    public String getUserStep() {
        return userStep;
    }

    public List<String> getSubscriptionIdList() {
        return subscriptionIdList;
    }

    /**
     * Stores the reference that is passed in, so later changes the caller makes to that list also
     * show in this User.
     */
    public void setSubscriptionIdList(List<String> subscriptionIdList) {
        this.subscriptionIdList = subscriptionIdList;
    }

    public List<String> getBroadcastIdList() {
        return broadcastIdList;
    }

    public void setBroadcastIdList(List<String> broadcastIdList) {
        this.broadcastIdList = broadcastIdList;
    }

    public String getVisibleUserIdentity() {
        return visibleUserIdentity;
    }

    public void setVisibleUserIdentity(String visibleUserIdentity) {
        this.visibleUserIdentity = visibleUserIdentity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getProfCompletePercent() {
        return profCompletePercent;
    }

    /**
     * Stores the value as given. Nothing here limits it to 0–100.
     */
    public void setProfCompletePercent(int profCompletePercent) {
        this.profCompletePercent = profCompletePercent;
    }
}
