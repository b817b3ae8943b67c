/*
 * Declares the Retrofit service contract for the app's backend: each method names one relative
 * path, an HTTP verb and how its arguments are encoded, and Retrofit generates the implementation
 * at runtime. Methods come in two calling styles. Methods returning Call give back an unstarted
 * request that the caller runs once with execute or enqueue. Suspend methods run inside a
 * coroutine and return the decoded body directly, throwing when the HTTP status is not successful.
 * Arguments travel as form fields, query parameters, a converted request body or a per-call
 * firebase_idtoken header, and most responses are wrapped in SuperResponse from the same package.
 * Several paths are reached by more than one method with different response types, so the caller
 * must pick the method whose type matches what that path returns for its arguments.
 */
package com.ralteria.letsupapp.rest

import com.ralteria.letsupapp.activity.CityBroadcastSubscription
import com.ralteria.letsupapp.activity.CitySuggestion
import com.ralteria.letsupapp.diwali.donation.model.DiwaliCsrDonationInfo
import com.ralteria.letsupapp.diwali.donation.model.RazorPayOrderInfo
import com.ralteria.letsupapp.election.model.ElectionHomePageResponse
import com.ralteria.letsupapp.election.model.ElectionImageGallery
import com.ralteria.letsupapp.ipl.model.IplLeaderBoardResponse
import com.ralteria.letsupapp.ipl.model.IplQuizResponse
import com.ralteria.letsupapp.ipl.model.TodaysMatch
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialCategories
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialChannelInfo
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.home.adapter.HomeDialogList
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.main.rates.model.RateCardCategoryResponse
import com.ralteria.letsupapp.main.rates.model.RateCardProduct
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem
import com.ralteria.letsupapp.main.videos.videoModels.subscribeCategoriesResponse.SubscribeCatRes
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.BroadCast
import com.ralteria.letsupapp.model.BroadcastMessage
import com.ralteria.letsupapp.model.BroadcastMessageRequest
import com.ralteria.letsupapp.model.BroadcastSubscriptionDate
import com.ralteria.letsupapp.model.ChangeLanguageRequest
import com.ralteria.letsupapp.model.ChangeLanguageResponse
import com.ralteria.letsupapp.model.City
import com.ralteria.letsupapp.model.FavouriteMessage
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.model.FlashbackCategory
import com.ralteria.letsupapp.model.HomePageNotCacheResponse
import com.ralteria.letsupapp.model.Language
import com.ralteria.letsupapp.model.LoginResponse
import com.ralteria.letsupapp.model.MessageListResponse
import com.ralteria.letsupapp.model.MyBookmarkResponse
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.model.PaginatedWadiResponse
import com.ralteria.letsupapp.model.PointsDetails
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.model.PostStatusCategory
import com.ralteria.letsupapp.model.Product
import com.ralteria.letsupapp.model.Register
import com.ralteria.letsupapp.model.SaveRegistrationResponse
import com.ralteria.letsupapp.model.ShortsHomePageResponse
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.StatusList
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.model.SubscribeSuggestion
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.model.SubscriptionMessage
import com.ralteria.letsupapp.model.SubscriptionMessageRequest
import com.ralteria.letsupapp.model.SyncContact
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.TrendingRequest
import com.ralteria.letsupapp.model.TrendingResponse
import com.ralteria.letsupapp.model.UpdateUserRequest
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.model.UserBroadcastListResponse
import com.ralteria.letsupapp.model.ZodiacInfo
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiInterface {
    /**
     * Both fields are non-null, so the form always carries mobile_number and country_code, and the
     * result is decoded as a wrapped User.
     */
    @FormUrlEncoded
    @POST("api/v2/get_mobile_status")
    fun loginUser(@Field("mobile_number") mobile_number: String, @Field("country_code") country_code: String): Call<SuperResponse<User>>

    /**
     * Same field set as the social login below except for the profile picture and the path. A null
     * name or email field is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/user_login")
    fun getUserLogin(@Field("mobile_number") mobile_number: String, @Field("country_code") country_code: String,
                     @Field("fcm_token") fcm_token: String, @Field("os") os: String,
                     @Field("login_provider") login_provider: String, @Field("user_name") user_name: String?,
                     @Field("last_name") last_name: String?, @Field("email_id") email_id: String?): Call<SuperResponse<LoginResponse>>

    /**
     * Compared with getUserLogin, mobile_number and country_code may be null here and are then
     * dropped from the form, while email_id is required. picUrl travels under the wire key
     * user_profile_pic, and a null picture omits that key entirely.
     */
    @FormUrlEncoded
    @POST("api/v2/user_login_by_email")
    fun getUserLoginSocial(@Field("mobile_number") mobile_number: String?, @Field("country_code") country_code: String?,
                           @Field("fcm_token") fcm_token: String, @Field("os") os: String,
                           @Field("login_provider") login_provider: String, @Field("user_name") user_name: String?,
                           @Field("last_name") last_name: String?, @Field("email_id") email_id: String, @Field("user_profile_pic") picUrl: String?): Call<SuperResponse<LoginResponse>>

    /**
     * The three values go as form fields under user_fcm_ prefixed keys, and the reply is decoded
     * as a string-to-string map rather than a single string.
     */
    @FormUrlEncoded
    @POST("api/v2/save_fcm_token")
    fun saveFcmToken(@Field("user_id") user_id: String, @Field("user_fcm_os") user_fcm_os: String,
                     @Field("user_fcm_token") user_fcm_token: String): Call<SuperResponse<Map<String, String>>>

    /**
     * The whole SyncContact becomes the request body through the converter configured on the
     * Retrofit instance, so the body's keys follow that converter's naming for SyncContact's
     * properties.
     */
    @POST("api/v2/save_user_contacts")
    fun saveContactsToServer(
        @Body syncContact: SyncContact
    ): Call<SuperResponse<String>>

    /**
     * The Int arguments are written with their string form, so pollId 7 and user_id 42 produce
     * poll_id=7 and user_id=42 in the form body.
     */
    @FormUrlEncoded
    @POST("api/v2/save_poll")
    fun saveHomePollAnswer(@Field("poll_id") pollId: Int, @Field("option") option: String,
                           @Field("user_id") user_id: Int): Call<SuperResponse<String>>

    /**
     * Unlike saveHomePollAnswer, this poll call is a GET, so all four values appear in the URL
     * query string, for example ?user_id=5&message_id=9&answer=A&type=x.
     */
    @GET("api/v2/store_poll_count")
    fun savePollData(@Query("user_id") user_id: String, @Query("message_id") message_id: String,
                     @Query("answer") answer: String, @Query("type") type: String): Call<SuperResponse<String>>

    /**
     * Both fields are non-null, so the form always carries refer_link and user_id.
     */
    @FormUrlEncoded
    @POST("api/v2/save_refer_link")
    fun saveReferLink(@Field("refer_link") refer_link: String,
                      @Field("user_id") user_id: String): Call<SuperResponse<String>>

    /**
     * All eight fields are non-null strings, so every key is always present. Numeric values such
     * as gift_points must already be formatted as text by the caller.
     */
    @FormUrlEncoded
    @POST("api/v2/user_points_gift")
    fun giftPointsToFriend(@Field("user_id") user_id: String, @Field("mobile_number") mobile_number: String,
                           @Field("gift_points") gift_points: String, @Field("user_steps") user_steps: String,
                           @Field("country") country: String, @Field("country_code") country_code: String,
                           @Field("os") os: String, @Field("referral_link") referral_link: String
    ): Call<SuperResponse<String>>


    /**
     * A null district_id is left out of the URL. With language_id "1", district_id null and
     * state_id "3", the query becomes ?language_id=1&state_id=3.
     */
    @GET("api/v2/get_home_page_api_with_redis")
    fun getHomePageData(@Query("language_id") language_id: String, @Query("district_id") district_id: String?,
                        @Query("state_id") state_id: String): Call<SuperResponse<NewHomeResponse>>

    /**
     * This takes the same three query parameters as getHomePageData but a different path and
     * response type, so a screen that needs both results has to issue two separate calls.
     */
    @GET("api/v2/get_home_page_api_not_redis")
    fun getHomePageNotCacheData(@Query("language_id") language_id: String, @Query("district_id") district_id: String?,
                                @Query("state_id") state_id: String): Call<SuperResponse<HomePageNotCacheResponse>>

    /**
     * This takes no arguments, and the language list is decoded directly as a list inside
     * SuperResponse.
     */
    @GET("api/v2/get_language_list")
    fun getApplicationLanguageList(): Call<SuperResponse<List<Language>>>

    /**
     * Although this is a POST, it declares no body or fields, and Retrofit then sends an empty
     * request body.
     */
    @POST("api/v2/get_states")
    fun getStateList(): Call<SuperResponse<List<State>>>

    /**
     * The response is typed as a concrete ArrayList of City, so callers can mutate the decoded
     * list in place.
     */
    @FormUrlEncoded
    @POST("api/v2/get_city_list")
    fun getCityList(@Field("state_id") state_id: String): Call<SuperResponse<ArrayList<City>>>

    /**
     * The ChangeLanguageRequest object is serialized as the body, and the reply type is shared
     * with updateUserDetails.
     */
    @POST("api/v2/change_user_language")
    fun changeUserLanguage(@Body changeLanguageRequest: ChangeLanguageRequest): Call<SuperResponse<ChangeLanguageResponse>>

    /**
     * This decodes the same ChangeLanguageResponse type as changeUserLanguage, so one result
     * handler can serve both calls.
     */
    @POST("api/v2/update_user_information")
    fun updateUserDetails(
        @Body updateUserRequest: UpdateUserRequest
    ): Call<SuperResponse<ChangeLanguageResponse>>

    /**
     * The token goes as an HTTP header while user_id and language_id go in the form body, and both
     * parts are required.
     */
    @FormUrlEncoded
    @POST("api/v2/new_city_suggestion")
    fun getCitySuggestionList(@Header("firebase_idtoken") firebase_idtoken: String,
                              @Field("user_id") user_id: String, @Field("language_id") language_id: String): Call<SuperResponse<CitySuggestion>>


    /**
     * This takes no header and requires both fields, whereas getStatusSubscriptionSuggestion
     * allows language_id to be absent.
     */
    @FormUrlEncoded
    @POST("api/v2/all_subscription_suggestion")
    fun getAllSubscriptionSuggestion(@Field("user_id") user_id: String, @Field("language_id") language_id: String): Call<SuperResponse<List<Subscription>>>

    /**
     * A null language_id removes that key from the form, leaving only user_id.
     */
    @FormUrlEncoded
    @POST("api/v2/status_subscription_suggestion")
    fun getStatusSubscriptionSuggestion(@Field("user_id") user_id: String, @Field("language_id") language_id: String?): Call<SuperResponse<List<Subscription>>>

    /**
     * The language value is sent under subscription_language_id, not language_id, and this variant
     * also requires the firebase_idtoken header.
     */
    @FormUrlEncoded
    @POST("api/v2/subscription_suggestion")
    fun getSubscriptionSuggestion(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String,
                                  @Field("subscription_language_id") subscription_language_id: String): Call<SuperResponse<List<Subscription>>>

    /**
     * The subscription object is the body and the token is a header. The reply is a list of
     * BroadCast entries.
     */
    @POST("api/v2/subscribe_to_broadcast_with_city_list")
    fun subscribeToBroadcastWithCityList(@Header("firebase_idtoken") firebase_idtoken: String,
                                         @Body cityBroadcastSubscription: CityBroadcastSubscription): Call<SuperResponse<List<BroadCast>>>

    /**
     * The wire keys are user_id and city_id, and the reply decodes as a list of strings, unlike
     * unsubscribeBroadcast which decodes a single string.
     */
    @FormUrlEncoded
    @POST("api/v2/unsubscribe_broadcast_by_city")
    fun unsbscribeBroadcastByCity(@Header("firebase_idtoken") firebase_idtoken: String,
                                  @Field("user_id") user_id: String, @Field("city_id") city_id: String): Call<SuperResponse<List<String>>>

    /**
     * The relative path is sent exactly as written, so any edit to its spelling points the request
     * at a different endpoint.
     */
    @FormUrlEncoded
    @POST("api/v2/unsubscribe_brooadcast")
    fun unsubscribeBroadcast(@Header("firebase_idtoken") firebase_idtoken: String,
                             @Field("user_id") user_id: String, @Field("broadcast_id") broadcast_id: String): Call<SuperResponse<String>>

    /**
     * Three non-null form fields are posted without a token header.
     */
    @FormUrlEncoded
    @POST("api/v2/user_message")
    fun userSendMessage(@Field("user_id") user_id: String, @Field("broadcast_id") broadcast_id: String,
                        @Field("message") message: String): Call<SuperResponse<String>>

    /**
     * Despite the method name, this reads the bookmark path and decodes a MyBookmarkResponse, the
     * same type searchNews returns.
     */
    @GET("api/v2/get_bookmark_message")
    fun getUserBroadcastMessage(@Query("user_id") user_id: Int): Call<SuperResponse<MyBookmarkResponse>>

    /**
     * The parameter named state_id carries the search text on the wire under search_data. A null
     * language_id is omitted from the query.
     */
    @GET("api/v2/search_news")
    fun searchNews(@Query("language_id") language_id: String?, @Query("search_data") state_id: String): Call<SuperResponse<MyBookmarkResponse>>

    /**
     * The token header plus user_id and language_id form fields are all required, and the result
     * is a UserBroadcastListResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/user_broadcast_list")
    fun getUserBroadCastList(@Header("firebase_idtoken") firebase_idtoken: String,
                             @Field("user_id") user_id: String, @Field("language_id") language_id: String): Call<SuperResponse<UserBroadcastListResponse>>

    /**
     * This returns the same BroadcastSubscriptionDate type as unsubscriptionSubscriptionDate, but
     * keyed by broadcast_id and with a token header.
     */
    @FormUrlEncoded
    @POST("api/v2/broadcast_subscription_date")
    fun broadcastSubscriptionDate(@Header("firebase_idtoken") firebase_idtoken: String,
                                  @Field("user_id") user_id: String,
                                  @Field("broadcast_id") broadcast_id: String): Call<SuperResponse<BroadcastSubscriptionDate>>

    /**
     * This posts to the user_subscription_date path with subscription_id and no header, and reuses
     * the BroadcastSubscriptionDate response type.
     */
    @FormUrlEncoded
    @POST("api/v2/user_subscription_date")
    fun unsubscriptionSubscriptionDate(
        @Field("user_id") user_id: String,
        @Field("subscription_id") subscription_id: String
    ): Call<SuperResponse<BroadcastSubscriptionDate>>


    /**
     * The single language_id query parameter is required, and the reply is a list of NewBroadcast.
     */
    @GET("api/v2/get_broadcast_list")
    fun getAllCityBroadcast(@Query("language_id") language_id: String): Call<SuperResponse<List<NewBroadcast>>>


    /**
     * The parameter named user_id actually carries the broadcast id under the broadcast_id key.
     * is_send_last_messsage is an Int written as its decimal text, for example 1 becomes "1", and
     * the keys fromedate_time and is_send_last_messsage are sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST("api/v2/v2_get_broadcast_message")
    fun getBroadcastMessage(@Header("firebase_idtoken") firebase_idtoken: String,
                            @Field("broadcast_id") user_id: String, @Field("fromedate_time") fromedate_time: String,
                            @Field("is_send_last_messsage") is_send_last_messsage: Int): Call<SuperResponse<MessageListResponse<BroadcastMessage>>>

    /**
     * This mirrors getBroadcastMessage for subscriptions: the parameter named user_id is sent as
     * subscription_id, and the result is typed with SubscriptionMessage instead of
     * BroadcastMessage.
     */
    @FormUrlEncoded
    @POST("api/v2/v2_subscription_message")
    fun getSubscriptionMessage(@Header("firebase_idtoken") firebase_idtoken: String,
                               @Field("subscription_id") user_id: String, @Field("fromedate_time") fromedate_time: String,
                               @Field("is_send_last_messsage") is_send_last_messsage: Int): Call<SuperResponse<MessageListResponse<SubscriptionMessage>>>

    /**
     * A single broadcast_id form field plus the token header yields one BroadCast.
     */
    @FormUrlEncoded
    @POST("api/v2/get_broadcast_by_id")
    fun getBroadcastById(@Header("firebase_idtoken") firebase_idtoken: String,
                         @Field("broadcast_id") broadcast_id: String): Call<SuperResponse<BroadCast>>

    /**
     * This is the subscription counterpart of getBroadcastById, keyed by subscription_id.
     */
    @FormUrlEncoded
    @POST("api/v2/get_subscription_by_id")
    fun getSubscriptionById(@Header("firebase_idtoken") firebase_idtoken: String,
                            @Field("subscription_id") subscription_id: String): Call<SuperResponse<Subscription>>

    /**
     * Many BroadcastMessageRequest entries are batched into one body, and the reply decodes as a
     * list of MessageListResponse. Each request carries its own fields inside the body instead of
     * form keys.
     */
    @POST("api/v2/v3_get_broadcast_message")
    fun getBroadcastMessageV3(@Body broadcastMessageRequests: List<BroadcastMessageRequest>): Call<SuperResponse<List<MessageListResponse<BroadcastMessage>>>>

    /**
     * This is the subscription batch counterpart of getBroadcastMessageV3, with the same list-in,
     * list-out shape.
     */
    @POST("api/v2/v3_subscription_message")
    fun getAllSubscriptionMessageV3(@Body subscriptionMessageRequests: List<SubscriptionMessageRequest>): Call<SuperResponse<List<MessageListResponse<SubscriptionMessage>>>>

    /**
     * message_count is passed as a String, so the caller formats the count, for example "12".
     */
    @FormUrlEncoded
    @POST("api/v2/subscription_message_read_count")
    fun saveSubscriptionUserMessageReadCount(@Header("firebase_idtoken") firebase_idtoken: String,
                                             @Field("user_id") user_id: String,
                                             @Field("subscription_id") subscription_id: String,
                                             @Field("message_count") message_count: String): Call<SuperResponse<String>>

    /**
     * This is the same read-count report as saveSubscriptionUserMessageReadCount, keyed by
     * broadcast_id instead of subscription_id.
     */
    @FormUrlEncoded
    @POST("api/v2/message_read_count")
    fun saveUserMessageReadCount(@Header("firebase_idtoken") firebase_idtoken: String,
                                 @Field("user_id") user_id: String,
                                 @Field("broadcast_id") broadcast_id: String,
                                 @Field("message_count") message_count: String): Call<SuperResponse<String>>

    /**
     * is_save is an Int sent as text, and user_id is an Int while message_id is a String.
     */
    @FormUrlEncoded
    @POST("api/v2/save_bookmark_message")
    fun saveBookmarkMessage(
        @Field("user_id") user_id: Int, @Field("message_id") message_id: String,
        @Field("type") type: String, @Field("is_save") is_save: Int
    ): Call<SuperResponse<String>>

    /**
     * This reaches the same path as saveBookmarkMessage but sends the map as a converted request
     * body instead of form fields. Nothing here fixes the map's keys, so the caller decides them.
     * As a suspend call, it returns a JSONObject directly and throws on a non-successful status.
     */
    @POST("api/v2/save_bookmark_message")
    suspend fun saveBookmark(
        @Body options: HashMap<String, String>
    ): JSONObject


    /**
     * This shares its path with getSubscriptionMessageById and getTrendingMessageById. All three
     * send type and id, and differ only in which model the response is decoded into.
     */
    @GET("api/v2/get_message_by_id")
    fun getBroadcastMessageById(@Query("type") type: String, @Query("id") id: String): Call<SuperResponse<NewBroadcastMessage>>

    /**
     * This uses the same request shape as getBroadcastMessageById but decodes
     * NewSubscriptionMessage.
     */
    @GET("api/v2/get_message_by_id")
    fun getSubscriptionMessageById(@Query("type") type: String, @Query("id") id: String): Call<SuperResponse<NewSubscriptionMessage>>

    /**
     * page is a non-null Int, so it is always present in the query.
     */
    @GET("api/v2/get_trending_clip_data")
    fun getPaginatedTrendingClip(@Query("page") page: Int, @Query("language_id") language_id: String): Call<SuperResponse<PaginatedResponse<TrendingClip>>>

    /**
     * The path has no api/v2 prefix and no leading slash, so it resolves against the base URL
     * directly. The raw ResponseBody is returned undecoded and must be closed by whoever consumes
     * it.
     */
    @GET("trending_clip_view_count")
    fun saveTrendingClipViewCount(@Query("trending_clip_id") trending_clip_id: String): Call<ResponseBody>

    /**
     * A null page is dropped from the query and only category_id is sent. The response uses the
     * dedicated PaginatedWadiResponse type rather than PaginatedResponse.
     */
    @GET("api/v2/get_wani_category_data")
    fun getPaginatedWadiList(@Query("page") page: Int?, @Query("category_id") category_id: String): Call<SuperResponse<PaginatedWadiResponse>>

    /**
     * The district key is spelled districtId here, unlike the district_id used elsewhere, and a
     * null value omits it.
     */
    @GET("api/v2/get_trending_news_data")
    fun getPaginatedTrending(@Query("page") page: Int, @Query("language_id") language_id: String, @Query("districtId") districtId: String?): Call<SuperResponse<PaginatedResponse<NewTrending>>>

    /**
     * Each map entry becomes one query parameter. With {"page":"2","language_id":"1"}, the URL
     * gets page=2 and language_id=1, in the HashMap's iteration order rather than insertion order.
     */
    @GET("api/v2/get_trending_video")
    suspend fun getTrendingVideos(
        @QueryMap options: HashMap<String,String>
    ): SuperResponse<List<VidCommonData>>


    /**
     * This uses the same QueryMap mechanics as getTrendingVideos, but the reply is paginated, so
     * callers read items through PaginatedResponse.
     */
    @GET("api/v2/get_video_category_wise")
    suspend fun getCategoryWiseVideo(
        @QueryMap options:HashMap<String,String>
    ) : SuperResponse<PaginatedResponse<VidCommonData>>

    /**
     * This has the same shape as getCategoryWiseVideo on a different path. Every key must be put
     * into the map by the caller, because none is declared here.
     */
    @GET("api/v2/get_video_paginated")
    suspend fun getVideos(
        @QueryMap options: HashMap<String, String>
    ) : SuperResponse<PaginatedResponse<VidCommonData>>


    /**
     * The map becomes the request body via the converter. Its values may be null, and how nulls
     * appear in the body depends on that converter. The path has no api/v2 prefix, and the raw
     * ResponseBody must be closed.
     */
    @POST("save_like_share_count")
    fun saveLikeShareViewCount(@Body options: Map<String, String?>): Call<ResponseBody>


    /**
     * All three query parameters are nullable and dropped when null. With tag "x", page 1 and
     * language_id null, the query is ?tag=x&page=1.
     */
    @GET("api/v2/get_paginated_subscription_news_for_hash_tag")
    fun getPaginatedHashTagSubscriptionMessage(@Query("language_id") language_id: String?,
                                               @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<NewSubscriptionMessage>>>

    /**
     * This uses the same three nullable parameters as the other hash-tag methods, decoding
     * NewBroadcastMessage pages.
     */
    @GET("api/v2/get_paginated_top_news_for_hash_tag")
    fun getPaginatedHashTagTopNews(@Query("language_id") language_id: String?,
                                   @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>

    /**
     * This reuses the NewBroadcastMessage page type of getPaginatedHashTagTopNews against a
     * different path.
     */
    @GET("api/v2/get_paginated_broadcast_news_for_hash_tag")
    fun getPaginatedHashTagBroadcastMessage(@Query("language_id") language_id: String?,
                                            @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>

    /**
     * The same three nullable parameters return pages of Wani.
     */
    @GET("api/v2/get_paginated_wani_for_hash_tag")
    fun getPaginatedHashTagWani(@Query("language_id") language_id: String?,
                                @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<Wani>>>

    /**
     * The same three nullable parameters return pages of StatusMessage.
     */
    @GET("api/v2/get_paginated_shorts_for_hash_tag")
    fun getPaginatedHashTagShorts(@Query("language_id") language_id: String?,
                                  @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<StatusMessage>>>

    /**
     * The same three nullable parameters return pages of VidCommonData.
     */
    @GET("api/v2/get_paginated_video_for_hash_tag")
    fun getPaginatedHashTagVideo(@Query("language_id") language_id: String?,
                                 @Query("tag") tag: String?, @Query("page") page: Int?): Call<SuperResponse<PaginatedResponse<VidCommonData>>>

    /**
     * One video_id yields a list, so callers take the element they need from it. A null id omits
     * the parameter.
     */
    @GET("api/v2/get_video_by_id")
    fun getVideoById(@Query("video_id") video_id: String?): Call<SuperResponse<List<VidCommonData>>>

    /**
     * page is a nullable String here rather than an Int, and the parameter named categoryId is
     * sent as channel_id.
     */
    @GET("api/v2/get_paginated_wani_by_channel")
    suspend fun getWaniForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<Wani>>

    /**
     * This shares its path with getStreamBroadcastObjectsForLetsupSpecial but decodes
     * NewSubscriptionMessage pages.
     */
    @GET("api/v2/get_paginated_stream_by_channel")
    suspend fun getStreamForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<NewSubscriptionMessage>>

    /**
     * This is the same request as getStreamForLetsupSpecial, decoded into NewBroadcastMessage
     * pages instead.
     */
    @GET("api/v2/get_paginated_stream_by_channel")
    suspend fun getStreamBroadcastObjectsForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<NewBroadcastMessage>>

    /**
     * This uses the same page and channel_id pattern, returning pages of VidCommonData.
     */
    @GET("api/v2/get_paginated_video_by_channel")
    suspend fun getVideosForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<VidCommonData>>

    /**
     * This uses the same page and channel_id pattern against the trending-news-by-channel path,
     * returning pages of NewBroadcastMessage.
     */
    @GET("api/v2/get_paginated_trending_news_by_channel")
    suspend fun getTopNewsBroadcastObjectsForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<NewBroadcastMessage>>

    /**
     * This uses the same page and channel_id pattern, returning pages of StatusMessage.
     */
    @GET("api/v2/get_paginated_short_by_channel")
    suspend fun getShortsForLetsupSpecial(
        @Query("page") page : String?,
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<StatusMessage>>

    /**
     * This is the Call-based variant of getChannelLetsupSpecial and requires a non-null channel
     * id.
     */
    @GET("api/v2/get_sub_channel_info")
    fun getChannelInfo(
        @Query("channel_id") categoryId: String,
    ) : Call<SuperResponse<LetsupSpecialChannelInfo>>


    /**
     * This is the suspend twin of getChannelInfo on the same path. Here the id may be null and is
     * then omitted from the query.
     */
    @GET("api/v2/get_sub_channel_info")
    suspend fun getChannelLetsupSpecial(
        @Query("channel_id") categoryId: String?,
    ) : SuperResponse<LetsupSpecialChannelInfo>

    /**
     * A null language_id omits the parameter, and the reply is a list of LetsupSpecialCategories.
     */
    @GET("api/v2/get_channel_category")
    suspend fun getLetsupSpecialCategories(
        @Query("language_id") language_id: String?,
    ) : SuperResponse<List<LetsupSpecialCategories>>

    /**
     * The parameter named state_id is an Int sent under user_id, so the query is
     * ?language_id=..&user_id=N.
     */
    @GET("api/v2/get_news_all_streams")
    fun getAllStreamNews(@Query("language_id") language_id: String,
                         @Query("user_id") state_id: Int): Call<SuperResponse<List<NewSubscription>>>


    /**
     * Both query parameters are nullable and omitted when null.
     */
    @GET("api/v2/get_channel_list")
    suspend fun getLetsupSpecialChannels(
        @Query("category_id") category_id: String?,
        @Query("language_id") language_id: String?
    ) : SuperResponse<List<LetsupSpecialModel>>

    /**
     * A null shorts_id sends no parameter, and one id yields a list of StatusMessage.
     */
    @GET("api/v2/get_shorts_by_id")
    fun getShortsById(@Query("shorts_id") shorts_id: Int?): Call<SuperResponse<List<StatusMessage>>>

    /**
     * The result is SubscribeCatRes itself, not wrapped in SuperResponse like most calls.
     */
    @GET("api/v2/get_user_subscribe_category")
    suspend fun getUserIntrestCat(
        @Query("user_id") user_id: String
    ) : SubscribeCatRes

    /**
     * language_id is required, and the list of VideoCatIntrestDataItem comes inside SuperResponse.
     */
    @GET("api/v2/get_video_category_list")
    suspend fun getVideosCategoryTopics(
        @Query("language_id") language_id: String) : SuperResponse<List<VideoCatIntrestDataItem>>

    /**
     * Although it is a GET, this sends three required query parameters, category_id,
     * deactivate_category_id and user_id, and returns a JSONObject directly.
     */
    @GET("api/v2/user_subscribe_video_category")
    suspend fun saveUserIntrest(
        @Query("user_id") user_id: String,
        @Query("category_id") category_id: String,
        @Query("deactivate_category_id") deactivate_category_id: String,
    ) : JSONObject

    /**
     * This mirrors getShortsById: a nullable Int id is dropped when null, and the reply is a list.
     */
    @GET("api/v2/get_wani_by_id")
    fun getWaniById(@Query("wani_id") wani_id: Int?): Call<SuperResponse<List<Wani>>>

    /**
     * This uses the same page and channel_id pattern as the other channel methods, returning
     * NewBroadcastMessage pages.
     */
    @GET("api/v2/get_paginated_news_by_channel")
    suspend fun getNewsForLetsupSpecial(
    @Query("page") page : String?,
    @Query("channel_id") categoryId: String?,
    ) : SuperResponse<PaginatedResponse<NewBroadcastMessage>>


    /**
     * This is the third reader of get_message_by_id, decoding the payload as NewTrending.
     */
    @GET("api/v2/get_message_by_id")
    fun getTrendingMessageById(@Query("type") type: String, @Query("id") id: String): Call<SuperResponse<NewTrending>>


    /**
     * The form fields plus token header subscribe one subscription and return only a string.
     */
    @FormUrlEncoded
    @POST("api/v2/user_subscribe_subscription")
    fun subscribeSubscriptionSingle(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String,
                                    @Field("subscription_id") subscription_id: String): Call<SuperResponse<String>>

    /**
     * This is the GET variant of subscribing to one subscription: both ids go in the query, no
     * token header is sent, and the reply carries a NewSubscription.
     */
    @GET("api/v2/user_subscribe_subscription_with_data")
    fun newSubscribeSubscriptionSingle(@Query("user_id")  user_id: String,
                                       @Query("subscription_id")  subscription_id: String): Call<SuperResponse<NewSubscription>>

    /**
     * This subscribes to many at once by sending SubscribeSuggestion as the body, alongside the
     * token header.
     */
    @POST("api/v2/subscribe_subscription")
    fun subscribeSubscriptionMultiple(@Header("firebase_idtoken") firebase_idtoken: String, @Body subscribeSuggestion: SubscribeSuggestion): Call<SuperResponse<String>>

    /**
     * Both query parameters are required, and the result is a NewUserStreams object.
     */
    @GET("api/v2/get_user_subscription")
    fun getStreamForUser(@Query("user_id")  user_id: String, @Query("language_id")  language_id: String): Call<SuperResponse<NewUserStreams>>

    /**
     * This is the reverse of subscribeSubscriptionSingle, with the same header and form keys.
     */
    @FormUrlEncoded
    @POST("api/v2/user_unsubscribe_subscription")
    fun unsubscribeSubscription(@Header("firebase_idtoken") firebase_idtoken: String,
                                @Field("user_id") user_id: String, @Field("subscription_id") subscription_id: String): Call<SuperResponse<String>>

    /**
     * A single user_id form field plus the header returns a list of Subscription.
     */
    @FormUrlEncoded
    @POST("api/v2/user_subscription")
    fun getUserSubscriptionList(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String): Call<SuperResponse<List<Subscription>>>

    /**
     * Four methods post to update_user_details, each sending user_id and exactly one profile
     * field, so updating several fields takes several calls.
     */
    @FormUrlEncoded
    @POST("api/v2/update_user_details")
    fun saveUserName(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String, @Field("user_name") user_name: String): Call<SuperResponse<String>>

    /**
     * The profile picture value goes under user_profile_pic.
     */
    @FormUrlEncoded
    @POST("api/v2/update_user_details")
    fun saveUserProfile(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String, @Field("user_profile_pic") user_profile_pic: String): Call<SuperResponse<String>>

    /**
     * Unlike its siblings on this path, the reply decodes as a string-to-string map.
     */
    @FormUrlEncoded
    @POST("api/v2/update_user_details")
    fun saveUserStatus(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String, @Field("user_status") user_status: String): Call<SuperResponse<Map<String, String>>>

    /**
     * The email goes under user_email_id, not the email_id key used by the login calls.
     */
    @FormUrlEncoded
    @POST("api/v2/update_user_details")
    fun saveEmailId(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String, @Field("user_email_id") user_email_id: String): Call<SuperResponse<String>>

    /**
     * No token header is sent, and all four fields are required.
     */
    @FormUrlEncoded
    @POST("api/v2/save_mobile_number")
    fun saveNewMobile(@Field("mobile_number") mobile_number: String, @Field("country_code") country_code: String,
                      @Field("country") country: String, @Field("user_steps") user_steps: String): Call<SuperResponse<Map<String, String>>>

    /**
     * The header parameter is named token but is still sent as firebase_idtoken, and Register is
     * the converted body.
     */
    @POST("api/v2/save_registration_v3")
    fun registerUser(@Header("firebase_idtoken") token: String,
                      @Body register: Register): Call<SuperResponse<SaveRegistrationResponse>>

    /**
     * The TrendingRequest object is the body of this POST, and the reply is TrendingResponse.
     */
    @POST("api/v2/get_trending_news")
    fun getTrendingNews(@Body trendingRequest: TrendingRequest): Call<SuperResponse<TrendingResponse>>

    /**
     * user_id and message are the only two form fields posted.
     */
    @FormUrlEncoded
    @POST("api/v2/send_sms_user_contacts")
    fun sendSMS(@Field("user_id") user_id: String, @Field("message") message: String): Call<SuperResponse<String>>

    /**
     * One language_id query returns a list of Story.
     */
    @GET("api/v2/get_20ka10_data")
    fun getDailyStory(@Query("language_id") language_id: String): Call<SuperResponse<List<Story>>>

    /**
     * One user_id query returns an IplLeaderBoardResponse.
     */
    @GET("api/v2/get_user_points")
    fun getLeaderBoard(@Query("user_id") user_id: String): Call<SuperResponse<IplLeaderBoardResponse>>

    /**
     * This GET takes no parameters.
     */
    @GET("api/v2/get_ipl_timetable")
    fun getTodayMatch(): Call<SuperResponse<TodaysMatch>>

    /**
     * The map is serialized as the body, and its keys are chosen by the caller.
     */
    @POST("api/v2/redeem_ipl_points")
    fun redeemIplPoints(@Body options: Map<String, String>): Call<SuperResponse<String>>

    /**
     * One language_id query returns a list of HomeDialogList.
     */
    @GET("api/v2/get_active_dialog")
    fun getHomePopupList(@Query("language_id") language_id: String): Call<SuperResponse<List<HomeDialogList>>>

    /**
     * rating is a String, so the caller converts a numeric rating to text before the call.
     */
    @FormUrlEncoded
    @POST("api/v2/save_review")
    fun saveFeedback(@Header("firebase_idtoken") firebase_idtoken: String, @Field("user_id") user_id: String,
                     @Field("text_message") text_message: String, @Field("rating") rating: String): Call<SuperResponse<String>>

    /**
     * The answer goes under the key anser exactly as spelled, and user_id is an Int written as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/v2/save_user_quiz_anser")
    fun saveQuizAnswer(@Field("user_id") user_id: Int, @Field("quiz_id") quiz_id: String,
                       @Field("anser") anser: String): Call<SuperResponse<String>>

    /**
     * One language_id query returns the quiz as IplQuizResponse.
     */
    @GET("api/v2/get_quiz")
    fun getQuizQuestion(@Query("language_id") language_id: String): Call<SuperResponse<IplQuizResponse>>


    /**
     * language_id is a nullable Int, and a null value fetches with no query parameter at all.
     */
    @GET("api/v2/get_active_poll")
    fun getPollList(@Query("language_id") language_id: Int?): Call<SuperResponse<List<PollResponse>>>

    /**
     * The parameter named language_id is sent as election_id.
     */
    @GET("api/v2/get_election_home_page_data")
    fun getElectionHomePageData(@Query("election_id") language_id: String): Call<SuperResponse<ElectionHomePageResponse>>

    /**
     * page and election_id are both required.
     */
    @GET("api/v2/get_election_news_paginated")
    fun getPaginatedElectionNews(@Query("page") page: Int, @Query("election_id") election_id: String): Call<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>

    /**
     * election_id is nullable here, unlike the other election pagers, and is then omitted.
     */
    @GET("api/v2/get_election_photo_paginated")
    fun getPaginatedElectionPhoto(@Query("page") page: Int, @Query("election_id") election_id: String?): Call<SuperResponse<PaginatedResponse<ElectionImageGallery>>>

    /**
     * This is the same required page and election_id pattern, returning TrendingClip pages.
     */
    @GET("api/v2/get_election_trending_clip_paginated")
    fun getPaginatedElectionTrendingClip(@Query("page") page: Int, @Query("election_id") election_id: String): Call<SuperResponse<PaginatedResponse<TrendingClip>>>

    /**
     * This is the same required page and election_id pattern, returning Wani pages.
     */
    @GET("api/v2/get_election_wani_paginated_data")
    fun getPaginatedElectionWani(@Query("page") page: Int, @Query("election_id") election_id: String): Call<SuperResponse<PaginatedResponse<Wani>>>

    //product

    @FormUrlEncoded
    @POST("api/v2/user_available_points")
    fun getMyPointsDetails(@Field("user_id") user_id: String): Call<SuperResponse<PointsDetails>>

    /**
     * One user_id form field returns a list of Product.
     */
    @FormUrlEncoded
    @POST("api/v2/order_history")
    fun getOrderedProductList(@Field("user_id") user_id: String): Call<SuperResponse<List<Product>>>

    /**
     * This is a POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("api/v2/product_list")
    fun getProductsList(): Call<SuperResponse<List<Product>>>

    /**
     * This GET takes no parameters and shares the Product type with getProductsList.
     */
    @GET("api/v2/ipl_redeem_product_list")
    fun getIplRedeemProductsList(): Call<SuperResponse<List<Product>>>

    /**
     * All six fields are required strings, and redeem_points must be formatted as text by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/v2/product_order_and_point_redeem")
    fun redeemPoints(@Field("user_id") user_id: String, @Field("product_id") product_id: String,
                     @Field("redeem_points") redeem_points: String, @Field("address") address: String,
                     @Field("user_name") user_name: String, @Field("email_id") email_id: String): Call<SuperResponse<String>>

    //    upload status flow
    @FormUrlEncoded
    @POST("api/v2/user_upload_status_category_list")
    fun userUploadCategoryList(@Field("language_id") language_id: String): Call<SuperResponse<List<PostStatusCategory>>>

    /**
     * FavouriteMessage is the converted body, and the token goes as a header.
     */
    @POST("api/v2/add_favourite_message")
    fun addFavouriteMessage(@Header("firebase_idtoken") firebase_idtoken: String, @Body favouriteMessage: FavouriteMessage): Call<SuperResponse<String>>

    /**
     * This shares the language_id form and FlashbackCategory list type with
     * getFlashbackAllCategory, differing only in path.
     */
    @FormUrlEncoded
    @POST("api/v2/get_latest_category_record")
    fun getLatestCategory(@Field("language_id") language_id: String): Call<SuperResponse<List<FlashbackCategory>>>

    /**
     * This uses the same shape as getLatestCategory against the all-category path.
     */
    @FormUrlEncoded
    @POST("api/v2/flashback_all_category_list")
    fun getFlashbackAllCategory(@Field("language_id") language_id: String): Call<SuperResponse<List<FlashbackCategory>>>

    /**
     * Both query parameters are required, and the reply is a page of Flashback.
     */
    @GET("api/v2/getFlashbackCategoryList")
    fun getFlashbackCategoryList(@Query("category_id") category_id: String, @Query("page") page: Int): Call<SuperResponse<PaginatedResponse<Flashback>>>

    /**
     * isLike is a String sent under is_like, while user_id is an Int written as decimal text.
     */
    @FormUrlEncoded
    @POST("api/v2/update_like")
    fun likeTheFlashback(@Field("flashback_id") flashback_id: String, @Field("like_type") like_type: String,
                         @Field("user_id") user_id: Int, @Field("is_like") isLike: String): Call<SuperResponse<String>>

    /**
     * One language_id form field returns a list of Flashback.
     */
    @FormUrlEncoded
    @POST("api/v2/get_latest_flash_back")
    fun getHomeFlashback(@Field("language_id") language_id: String): Call<SuperResponse<List<Flashback>>>

    //    rate card api
    @GET("api/v2/get_rate_category_list")
    fun getRateCardCategory(@Query("district_id") district_id: String): Call<SuperResponse<RateCardCategoryResponse>>

    /**
     * A null district_id omits that parameter, while category_id is always sent.
     */
    @GET("api/v2/get_product_list_category")
    fun getProductRates(@Query("district_id") district_id: String?, @Query("category_id") category_id: String): Call<SuperResponse<List<RateCardProduct>>>

    /**
     * All three query values are required strings, so date must be preformatted by the caller.
     */
    @GET("api/v2/get_zodiac_info")
    fun getZodiacInfo(@Query("language_id") language_id: String, @Query("zodiac_sign") zodiac_sign: String,@Query("date") date: String): Call<SuperResponse<List<ZodiacInfo>>>

    /**
     * All four fields are required strings, including birth_year.
     */
    @FormUrlEncoded
    @POST("api/v2/save_user_sun_sign")
    fun saveHoroscopeInfo(@Field("user_id") user_id: String, @Field("zodiac_sign") zodiac_sign: String, @Field("birth_year") birth_year: String,
                          @Field("gender") gender: String): Call<SuperResponse<String>>


    /**
     * One language_id query returns a list of WaniCategory.
     */
    @GET("api/v2/v4_get_podcast_list")
    fun getWaniList(@Query("language_id") language_id: String): Call<SuperResponse<List<WaniCategory>>>

//    for the csr donation
    @FormUrlEncoded
    @POST("api/v2/create_payment_order1")
    fun getCsrOrderId(@Field("public_visible") public_visible: Int, @Field("amount") amount: Int,
                      @Field("user_id") user_id: Int, @Field("email") email: String,
                      @Field("name") name: String, @Field("phone") phone: String): Call<SuperResponse<RazorPayOrderInfo>>

    /**
     * is_all_load is passed as a String, so its value reaches the query exactly as the caller
     * writes it.
     */
    @GET("api/v2/get_publish_payment_user_data")
    fun getLatestDonationInfo(@Query("is_all_load") is_all_load: String): Call<SuperResponse<List<DiwaliCsrDonationInfo>>>

//    use to get the status of language change
    @GET("api/v2/get_language_status")
    fun getLanguageChangeStatus(@Query("language_id") language_id: String): Call<SuperResponse<Boolean>>

    /**
     * All three query parameters are required.
     */
    @GET("api/v2/v4_get_status_list")
    fun getStatusList(@Query("city") city: String, @Query("subscription_id") subscription_id: String,
                      @Query("language_id") language_id: String): Call<SuperResponse<StatusList>>

    /**
     * One subscription_id query returns a list of StatusMessage.
     */
    @GET("api/v2/subscription_status_list_by_id")
    fun getTheSubscriptionStatusById(@Query("subscription_id") subscription_id: String): Call<SuperResponse<List<StatusMessage>>>

    /**
     * A null city is dropped from the query, while language_id is required.
     */
    @GET("api/v2/shorts_home_page")
    fun getShotsHomePageData(@Query("city") city: String?, @Query("language_id") language_id: String): Call<SuperResponse<ShortsHomePageResponse>>

    /**
     * category_id may be null and is then omitted, while subscription_id and page are always sent.
     */
    @GET("api/v2/old_status_message")
    fun getOldStatusMessage(@Query("category_id") category_id: String?, @Query("subscription_id") subscription_id: String,
                            @Query("page") page: Int): Call<SuperResponse<PaginatedResponse<StatusMessage>>>

    /**
     * The parameter named category_id is sent as broadcast_id. A null page or district_id is
     * dropped from the query.
     */
    @GET("api/v2/get_broadcast_message_by_id_with_ad")
    fun getPaginatedBroadcastMessageWithAdvertisement(@Query("page") page: Int?, @Query("broadcast_id") category_id: String,
                                                      @Query("district_id") district_id: String?,
                                                      @Query("language_id") language_id: String): Call<SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>>

    /**
     * This is the suspend twin of getPaginatedBroadcastMessageWithAdvertisement with identical
     * query keys. It returns the page directly and throws on a non-successful status.
     */
    @GET("api/v2/get_broadcast_message_by_id_with_ad")
    suspend fun getPaginatedBroadcastMessageWithId(@Query("page") page: Int?, @Query("broadcast_id") broadcast_id: String,
                                                   @Query("district_id") district_id: String?,
                                                   @Query("language_id") language_id: String): SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>


    /**
     * The parameter named category_id carries subscription_id, and both it and page are omitted
     * when null.
     */
    @GET("api/v2/get_subscription_message_with_ad")
    fun getPaginatedSubscriptionMessageWithAdvertisement(@Query("page") page: Int?, @Query("subscription_id") category_id: String?,
                                                         @Query("language_id") language_id: String
    ): Call<SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>>

    /**
     * Only page and language_id are sent, with page omitted when null.
     */
    @GET("api/v2/get_subscription_common_message_with_ad")
    fun getPaginatedSubscriptionCommonMessageWithAdvertisement(@Query("page") page: Int?,
                                                               @Query("language_id") language_id: String): Call<SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>>

    /**
     * This suspend GET takes no parameters and returns the scheme categories list.
     */
    @GET("api/v2/get_scheme_category")
    suspend fun getSchemeCategories(

    ) : SuperResponse<List<SchemeCategoryObject>>

    /**
     * This shares its path with getPaginatedSchemesList, and the caller supplies every query key
     * through the map.
     */
    @GET("api/v2/paginated_scheme_post")
    suspend fun getSchemesList(
        @QueryMap options: HashMap<String, String>
    ) : SuperResponse<PaginatedResponse<SchemeListDI>>

    /**
     * This is the Call-based twin of getSchemesList on the same path.
     */
    @GET("api/v2/paginated_scheme_post")
    fun getPaginatedSchemesList(
        @QueryMap options: HashMap<String, String>
    ) : Call<SuperResponse<PaginatedResponse<SchemeListDI>>>

    /**
     * The parameter named category_id is sent as scheme_post_id, and one id yields a list.
     */
    @GET("api/v2/get_scheme_post_by_id")
    fun getGovtSchemeDataById(@Query("scheme_post_id") category_id: String
    ): Call<SuperResponse<List<SchemeListDI>>>

    /**
     * This is a suspend form POST. The search text must be non-null, so search_data is always
     * present.
     */
    @FormUrlEncoded
    @POST("api/v2/search_scheme_post")
    suspend fun getSearchedSchemes(
        @Field("search_data") search_data: String
    ) : SuperResponse<List<SchemeListDI>>

    /**
     * This is the Call-based twin of getSearchedSchemes on the same path and form key.
     */
    @FormUrlEncoded
    @POST("api/v2/search_scheme_post")
    fun getSearchedSchemesApi( @Field("search_data") search_data: String

    ) : Call<SuperResponse<List<SchemeListDI>>>

    /**
     * One required user_id query returns the bookmarked schemes.
     */
    @GET("api/v2/get_bookmark_scheme")
    suspend fun getBookmarkedSchemes(
        @Query("user_id") user_id: String
    ): SuperResponse<List<SchemeListDI>>

    /**
     * The bookmark query keys come entirely from the caller's map, and the reply is a list of
     * VidCommonData.
     */
    @GET("api/v2/get_bookmark_video_news")
    suspend fun getBookmarkedVideos(
        @QueryMap options: HashMap<String, String>
    ): SuperResponse<List<VidCommonData>>
}
