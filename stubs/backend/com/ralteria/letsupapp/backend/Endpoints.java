// Part of the backend stand-in (see Backend.java): one handler per endpoint the app calls, each
// computing its answer from the request and the in-memory store, in the SuperResponse shape
// {"status", "data", "message", "token"} the app parses.
package com.ralteria.letsupapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Endpoints {
    static final class Reply {
        final int code;
        final JsonObject body;
        Reply(int code, JsonObject body) { this.code = code; this.body = body; }
    }

    interface Handler {
        Reply handle(Map<String, String> p, JsonElement json);
    }

    private final Backend backend;
    private final Map<String, Handler> handlers = new HashMap<>();

    Endpoints(Backend backend) {
        this.backend = backend;
        register();
    }

    Reply call(String name, Map<String, String> p, JsonElement json) {
        Handler h = handlers.get(name);
        if (h == null) return fail(404, "no such endpoint: " + name);
        try {
            return h.handle(p, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return fail(500, "stand-in error in " + name + ": " + e);
        }
    }

    // ---- the handler table, grouped by job (see ../shared/JOBS.md) ----

    private void register() {
        // sign-in and registration
        handlers.put("get_mobile_status", this::mobileStatus);
        handlers.put("user_login", this::userLogin);
        handlers.put("user_login_by_email", this::userLoginByEmail);
        handlers.put("save_registration_v3", this::saveRegistration);
        handlers.put("subscribe_subscription", this::subscribeMultiple);
        handlers.put("save_fcm_token", this::saveFcmToken);
        handlers.put("get_language_list", this::languageList);
        handlers.put("change_user_language", this::changeLanguage);

        // home
        handlers.put("get_home_page_api_with_redis", this::homePage);
        handlers.put("get_home_page_api_not_redis", this::homePageNotCached);
        handlers.put("get_trending_news_data", this::trendingNews);
        handlers.put("get_broadcast_message_by_id_with_ad", this::broadcastMessages);
        handlers.put("get_broadcast_list", this::broadcastList);
        handlers.put("get_active_poll", this::activePolls);
        handlers.put("save_poll", this::savePoll);
        handlers.put("get_rate_category_list", this::rateCategories);
        handlers.put("get_scheme_category", this::schemeCategories);
        handlers.put("get_trending_video", this::trendingVideos);
        handlers.put("get_trending_clip_data", this::trendingClips);
        handlers.put("v4_get_podcast_list", this::waniCategories);
        handlers.put("get_active_dialog", this::homeDialogs);
        handlers.put("get_channel_category", this::channelCategories);
        handlers.put("get_channel_list", this::channelList);
        handlers.put("get_20ka10_data", this::dailyStories);
        handlers.put("get_latest_flash_back", this::latestFlashback);
        handlers.put("save_like_share_count", this::likeShareCount);
        handlers.put("trending_clip_view_count", this::clipViewCount);

        // reading news: details paging, reactions, search, bookmarks, hashtags
        handlers.put("get_subscription_message_with_ad", this::subscriptionMessages);
        handlers.put("get_subscription_common_message_with_ad", this::commonSubscriptionMessages);
        handlers.put("get_message_by_id", this::messageById);
        handlers.put("save_bookmark_message", this::saveBookmark);
        handlers.put("store_poll_count", this::storePollCount);
        handlers.put("search_news", this::searchNews);
        handlers.put("get_bookmark_message", this::bookmarkedMessages);
        handlers.put("get_paginated_top_news_for_hash_tag", (p, j) -> hashTag(p, "trending_news", TRENDING_AS_BROADCAST_MESSAGE));
        handlers.put("get_paginated_broadcast_news_for_hash_tag", (p, j) -> hashTag(p, "broadcast_messages", NEW_BROADCAST_MESSAGE));
        handlers.put("get_paginated_subscription_news_for_hash_tag", (p, j) -> hashTag(p, "subscription_messages", NEW_SUBSCRIPTION_MESSAGE));
        handlers.put("get_paginated_wani_for_hash_tag", (p, j) -> hashTag(p, "wani", WANI));
        handlers.put("get_paginated_shorts_for_hash_tag", (p, j) -> hashTag(p, "status_messages", STATUS_MESSAGE));
        handlers.put("get_paginated_video_for_hash_tag", (p, j) -> hashTag(p, "videos", VIDEO));

        // followed cities (broadcasts)
        handlers.put("new_city_suggestion", this::citySuggestion);
        handlers.put("subscribe_to_broadcast_with_city_list", this::subscribeCities);
        handlers.put("unsubscribe_broadcast_by_city", this::unsubscribeCity);

        // streams (subscriptions)
        handlers.put("get_user_subscription", this::userStreams);
        handlers.put("get_news_all_streams", this::allStreamNews);
        handlers.put("user_subscribe_subscription", this::subscribeSingle);
        handlers.put("user_subscribe_subscription_with_data", this::subscribeSingleWithData);
        handlers.put("user_unsubscribe_subscription", this::unsubscribeSingle);
        handlers.put("get_subscription_by_id", this::subscriptionById);
        handlers.put("all_subscription_suggestion", this::subscriptionSuggestion);
        handlers.put("status_subscription_suggestion", this::subscriptionSuggestion);
        handlers.put("subscription_suggestion", this::subscriptionSuggestion);
        handlers.put("v2_subscription_message", this::subscriptionMessageList);

        // special channels
        handlers.put("get_sub_channel_info", this::channelInfo);
        handlers.put("get_paginated_news_by_channel", (p, j) -> byChannel(p, "broadcast_messages", NEW_BROADCAST_MESSAGE));
        handlers.put("get_paginated_trending_news_by_channel", (p, j) -> byChannel(p, "trending_news", TRENDING_AS_BROADCAST_MESSAGE));
        handlers.put("get_paginated_stream_by_channel", this::streamByChannel);
        handlers.put("get_paginated_video_by_channel", (p, j) -> byChannel(p, "videos", VIDEO));
        handlers.put("get_paginated_wani_by_channel", (p, j) -> byChannel(p, "wani", WANI));
        handlers.put("get_paginated_short_by_channel", (p, j) -> byChannel(p, "status_messages", STATUS_MESSAGE));

        // videos
        handlers.put("get_video_paginated", this::videos);
        handlers.put("get_video_category_wise", this::videos);
        handlers.put("get_video_by_id", this::videoById);
        handlers.put("get_bookmark_video_news", this::bookmarkedVideos);
        handlers.put("get_video_category_list", this::videoCategories);
        handlers.put("get_user_subscribe_category", this::userVideoCategories);
        handlers.put("user_subscribe_video_category", this::saveVideoCategories);

        // wani (audio)
        handlers.put("get_wani_category_data", this::waniCategoryData);
        handlers.put("get_wani_by_id", this::waniById);

        // shorts and status, daily stories, flashback
        handlers.put("shorts_home_page", this::shortsHome);
        handlers.put("old_status_message", this::oldStatusMessages);
        handlers.put("get_shorts_by_id", this::shortsById);
        handlers.put("v4_get_status_list", this::statusList);
        handlers.put("subscription_status_list_by_id", this::subscriptionStatuses);
        handlers.put("user_upload_status_category_list", this::uploadStatusCategories);
        handlers.put("update_user_details", this::updateUserDetails);
        handlers.put("get_latest_category_record", this::flashbackCategories);
        handlers.put("flashback_all_category_list", this::flashbackCategories);
        handlers.put("getFlashbackCategoryList", this::flashbackList);
        handlers.put("update_like", this::flashbackLike);

        // verticals: schemes, rates, horoscope, elections, IPL
        handlers.put("paginated_scheme_post", this::schemeList);
        handlers.put("search_scheme_post", this::searchSchemes);
        handlers.put("get_bookmark_scheme", this::bookmarkedSchemes);
        handlers.put("get_scheme_post_by_id", this::schemeById);
        handlers.put("get_product_list_category", this::rateProducts);
        handlers.put("get_zodiac_info", this::zodiacInfo);
        handlers.put("save_user_sun_sign", this::saveSunSign);
        handlers.put("get_election_home_page_data", this::electionHome);
        handlers.put("get_election_news_paginated", this::electionNews);
        handlers.put("get_election_photo_paginated", this::electionPhotos);
        handlers.put("get_election_trending_clip_paginated", this::electionClips);
        handlers.put("get_election_wani_paginated_data", this::electionWani);
        handlers.put("get_quiz", this::iplQuiz);
        handlers.put("save_user_quiz_anser", this::iplAnswer);
        handlers.put("get_user_points", this::iplLeaderBoard);
        handlers.put("get_ipl_timetable", this::iplTimetable);
        handlers.put("ipl_redeem_product_list", this::iplProducts);
        handlers.put("redeem_ipl_points", this::iplRedeem);

        // rewards, points and payments
        handlers.put("user_available_points", this::availablePoints);
        handlers.put("product_list", this::productList);
        handlers.put("save_refer_link", this::saveReferLink);
        handlers.put("user_points_gift", this::giftPoints);
        handlers.put("send_sms_user_contacts", this::sendSms);
        handlers.put("product_order_and_point_redeem", this::redeemProduct);
        handlers.put("order_history", this::orderHistory);
        handlers.put("create_payment_order1", this::paymentOrder);
        handlers.put("get_publish_payment_user_data", this::donors);

        // settings, profile and prompts
        handlers.put("update_user_information", this::updateUserInformation);
        handlers.put("save_review", this::saveReview);
    }

    // ---- reply shapes: the JSON names of each model the app decodes (@SerializedName), in order.
    // "name:0" gives 0 when the row has no value, "name:[]" an empty list, "name:true" true;
    // other missing names are sent as null. Fields of the stored rows that are not named here
    // (language_id filters, links to other tables...) are not sent.

    static final String LANGUAGE = "language_name id image";
    static final String CITY = "city_id city_name state_id";
    static final String SUBSCRIPTION = "id subscription_name subscription_icon subscription_dowanload_url subscription_language_id"
            + " subscription_last_msg_time subscription_last_message subscription_total_msg subscription_description subscription_tags"
            + " welcome_message total_read_count:0 subscription_last_message_timestamp:0 load_from_time:0 load_old_message:true"
            + " is_active is_subscribe_dynamic_link is_message_subscription";
    static final String NEW_SUBSCRIPTION = SUBSCRIPTION + " business_id subscription_type state_id district_id taluka_id caption news is_common is_horoscope";
    static final String BROADCAST = "id broadcast_name broadcast_icon broadcast_language broadcast_last_message_time broadcast_last_message_text"
            + " broadcast_total_message is_comman broadcast_description total_read_count:0 broadcast_last_message_timestamp:0 is_active";
    static final String NEW_BROADCAST = "id broadcast_name broadcast_icon broadcast_language broadcast_description state_name is_highlight priority caption layout";
    static final String POLL_FIELDS = " question optionA optionB optionC optionD answerA:0 answerB:0 answerC:0 answerD:0 is_poll tag";
    static final String NEW_BROADCAST_MESSAGE = "id title message_text message_url message_type message_download_url preview_url"
            + " like_count:0 whatsapp_share_count:0 share_count:0 created_at deeplink broadcast_name broadcast_id special_tag banner_image" + POLL_FIELDS;
    static final String NEW_SUBSCRIPTION_MESSAGE = "id title message_text message_url message_type message_download_url preview_url"
            + " like_count:0 whatsapp_share_count:0 share_count:0 created_at deeplink subscription_id subscription_name banner_image" + POLL_FIELDS;
    static final String NEW_TRENDING = "id title message_text message_url message_type message_download_url preview_url created_at date"
            + " is_status language_id like_count:0 whatsapp_share_count:0 share_count:0 deeplink" + POLL_FIELDS;
    /** Trending news where the app reads NewBroadcastMessage (channel and hashtag "top news"). */
    static final String TRENDING_AS_BROADCAST_MESSAGE = NEW_BROADCAST_MESSAGE;
    static final String STREAM_AS_BOTH = NEW_SUBSCRIPTION_MESSAGE + " broadcast_name broadcast_id special_tag";
    static final String SUBSCRIPTION_MESSAGE = "id message_text message_url message_type message_download_url created_at file_size subscription_id"
            + " link_title link_description link_image link_url has_link preview_url";
    static final String NEW_ADVERTISEMENT = "id title stream_button_name type cta_action number_link image_url priority:0 repeat_count:0";
    static final String ELECTION = "id name image_url language_id caption";
    static final String ELECTION_IMAGE = "image_url description image_size";
    static final String POLL = "id language_id start_date_time end_date_time question optionA optionB optionC optionD"
            + " answerA:0 answerB:0 answerC:0 answerD:0 created_at updated_at status created_by";
    static final String RATE_CATEGORY = "category_id category_name icon priority:0 highlight:0";
    static final String RATE_PRODUCT = "id product_name icon price:0 unit";
    static final String SCHEME_CATEGORY = "scheme_icon category_name updated_at scheme_category_icon created_at id created_by status";
    static final String SCHEME = "gov_type scheme_category_id media_type description is_notification id state_id title media_url priority"
            + " notification_description deeplink";
    static final String WANI = "id poadcast_category_id file_time file_name created_at created_by icon_download_url file_size file_type"
            + " file_download_url banner_url";
    static final String WANI_CATEGORY = "id podcast_category_name podcast_language priority created_at icon_image pod layout";
    static final String HOME_DIALOG = "id language_id start_date_time end_date_time image popup_title action_btn news_type type_title_id status"
            + " created_by created_at updated_at";
    static final String CHANNEL_CATEGORY = "icon_url updated_at is_common name created_at id language_id created_by status";
    static final String CHANNEL = "profile_url deeplink description created_at language_id type created_by updated_at name banner_url id channel_id status";
    static final String STORY = "id title home_page_image list_page_image is_notification:0 is_scheduled:0 images scheduled_date created_by:0"
            + " updated_at created_at status language_id:0";
    static final String FLASHBACK = "id cat_id title caption image_url likes insightful_likes love_likes curious_likes created_at status name"
            + " icon language like_type";
    static final String FLASHBACK_CATEGORY = "id name icon language creatives:[]";
    static final String STATUS_MESSAGE = "id status_message_url status_category_name status_message_text status_message_type status_category_id"
            + " status_message_file_path is_visible created_at updated_at status_file_size status_file_time subscription_id tag";
    static final String SHORTS_CATEGORY = "id status_category_thumbnail status_category_name category_status:[]";
    static final String STATUS_CATEGORY_API = "status_category_id subscription_id status_category_thumbnail status_category_name is_offer"
            + " last_status_time id status_message_url status_message_file_path status_message_text status_message_type is_visible created_at"
            + " updated_at status_file_size status_file_time";
    static final String POST_STATUS_CATEGORY = "status_category_name description status_category_thumbnail";
    static final String ZODIAC = "id date zodiac_name language_id horoscope_prediction";
    static final String VIDEO_CATEGORY = "updated_at is_common name created_at id language_id created_by status";
    static final String IPL_QUESTION = "id question option_A option_B option_C option_D option_A_image option_B_image option_C_image"
            + " option_D_image start_date end_date";
    static final String IPL_LEADER = "id user_mobile_no user_name ipl_points:0 ranking";
    static final String TODAYS_MATCH = "date time first_team_name second_team_name venue";
    static final String DONOR = "id user_id amount user_name user_profile_pic created_at";
    /** model/User.java; its user_id, mobile_number and subscription_id are the row's id, user_mobile_number and subscriptions (userJson). */
    static final String USER = "user_name first_name last_name user_email_id user_country_code country user_profile_pic"
            + " user_language_id user_state_id district_id taluka_id city_id user_gender user_status zodiac_sign refer_link"
            + " is_register_complete user_steps";
    static final String TRENDING_CLIP = "id title video_url preview_url video_type view_count:0 created_at";
    static final String VIDEO = "id video_id title video_url video_type preview_url tag deeplink created_at like_count:0 share_count:0"
            + " whatsapp_share_count:0 download_count:0";
    /** price is the points (or IPL runs) a product costs. */
    static final String PRODUCT = "id name price product_images trending order_status";

    static final int PAGE_SIZE = 10;

    // ==== sign-in and registration ====

    private Reply mobileStatus(Map<String, String> p, JsonElement json) {
        JsonObject user = userByMobile(p.get("mobile_number"), p.get("country_code"), null);
        return ok(userJson(user), "user found");
    }

    private Reply userLogin(Map<String, String> p, JsonElement json) {
        JsonObject user = userByMobile(p.get("mobile_number"), p.get("country_code"), p);
        return loginReply(user, p);
    }

    private Reply userLoginByEmail(Map<String, String> p, JsonElement json) {
        String email = p.get("email_id");
        if (blank(email)) return fail(422, "email_id is required");
        JsonObject user = find("users", "user_email_id", email);
        if (user == null) user = newUser(null, null, p);
        if (!blank(p.get("user_profile_pic"))) user.addProperty("user_profile_pic", p.get("user_profile_pic"));
        return loginReply(user, p);
    }

    private JsonObject userJson(JsonObject user) {
        JsonObject out = shape(user, USER);
        out.addProperty("user_id", user.get("id").getAsInt());
        out.add("mobile_number", user.has("user_mobile_number") ? user.get("user_mobile_number") : JsonNull.INSTANCE);
        out.add("subscription_id", user.get("subscriptions"));
        return out;
    }

    private Reply loginReply(JsonObject user, Map<String, String> p) {
        if (!blank(p.get("fcm_token"))) user.addProperty("fcm_token", p.get("fcm_token"));
        user.addProperty("login_provider", p.get("login_provider"));
        JsonObject data = new JsonObject();
        data.add("user", userJson(user));
        data.addProperty("token", "stand-in-token-" + str(user, "id"));
        data.add("subscription", shapeAll(userSubscriptions(user), SUBSCRIPTION));
        Reply r = ok(data, "login successful");
        r.body.addProperty("token", "stand-in-token-" + str(user, "id"));
        return r;
    }

    /** The user with this mobile number; a new number creates a user who still has to register. */
    private JsonObject userByMobile(String mobile, String countryCode, Map<String, String> p) {
        JsonObject user = find("users", "user_mobile_number", mobile);
        return user != null ? user : newUser(mobile, countryCode, p);
    }

    private JsonObject newUser(String mobile, String countryCode, Map<String, String> p) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users", "id"));
        u.addProperty("user_mobile_number", mobile);
        u.addProperty("user_country_code", countryCode == null ? "+91" : countryCode);
        u.addProperty("country", "India");
        if (p != null) {
            u.addProperty("user_name", p.get("user_name"));
            u.addProperty("last_name", p.get("last_name"));
            u.addProperty("user_email_id", p.get("email_id"));
            u.addProperty("user_profile_pic", p.get("user_profile_pic"));
        }
        u.addProperty("user_language_id", "2");
        u.addProperty("user_steps", "3");
        u.addProperty("is_register_complete", "0");
        u.add("city_id", new JsonArray());
        u.add("subscriptions", new JsonArray());
        u.add("video_categories", new JsonArray());
        u.addProperty("points", 100);
        u.addProperty("total_points", 100);
        u.addProperty("ipl_points", 0);
        table("users").add(u);
        return u;
    }

    private Reply saveRegistration(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        if (user == null) return fail(404, "unknown user");
        for (String key : new String[] {"user_name", "user_email_id", "user_state_id", "user_language_id", "district_id", "taluka_id",
                "user_gender", "refer_link", "invited_by", "event_name", "invited_reporter_id", "fcm_token"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.add(key, body.get(key));
        }
        user.addProperty("is_register_complete", "1");
        user.addProperty("user_steps", blank(str(body, "user_steps")) ? "4" : str(body, "user_steps"));
        String district = str(body, "district_id");
        JsonArray cities = new JsonArray();
        if (!blank(district)) cities.add(district);
        user.add("city_id", cities);
        String lang = str(user, "user_language_id");
        if (user.getAsJsonArray("subscriptions").size() == 0) {
            for (JsonObject s : where("subscriptions", r -> lang.equals(str(r, "subscription_language_id")) && "1".equals(str(r, "is_default")))) {
                user.getAsJsonArray("subscriptions").add(str(s, "id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("user", userJson(user));
        JsonArray broadcasts = shapeAll(cityBroadcasts(user), BROADCAST);
        broadcasts.addAll(shapeAll(commonBroadcasts(lang), BROADCAST));
        data.add("broadcast", broadcasts);
        return ok(data, "registration saved");
    }

    private Reply subscribeMultiple(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        if (user == null) return fail(404, "unknown user");
        JsonElement ids = body.get("subscription_id");
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) addUnique(user.getAsJsonArray("subscriptions"), id.getAsString());
        return ok(text("subscribed"), "subscribed");
    }

    private Reply saveFcmToken(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user != null) user.addProperty("fcm_token", p.get("user_fcm_token"));
        JsonObject data = new JsonObject();
        data.addProperty("user_id", p.get("user_id"));
        data.addProperty("user_fcm_os", p.get("user_fcm_os"));
        data.addProperty("user_fcm_token", p.get("user_fcm_token"));
        return ok(data, "token saved");
    }

    private Reply languageList(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("languages", r -> !"0".equals(str(r, "is_active"))), LANGUAGE), "languages");
    }

    private Reply changeLanguage(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        if (user == null) return fail(404, "unknown user");
        String lang = str(body, "language_id");
        if (!blank(lang)) user.addProperty("user_language_id", lang);
        if (body.has("city_id") && body.get("city_id").isJsonArray()) user.add("city_id", body.get("city_id").deepCopy());
        if (body.has("subscription_id") && body.get("subscription_id").isJsonArray()) user.add("subscriptions", body.get("subscription_id").deepCopy());
        return ok(languageBroadcasts(user), "language changed");
    }

    private JsonObject languageBroadcasts(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("broadcast", shapeAll(cityBroadcasts(user), BROADCAST));
        data.add("comman_broadcast", shapeAll(commonBroadcasts(str(user, "user_language_id")), BROADCAST));
        return data;
    }

    // ==== home ====

    private Reply homePage(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        List<String> districts = districtIds(p.get("district_id"));
        String state = p.get("state_id");
        JsonObject data = new JsonObject();
        data.add("trending_news", shapeAll(first(latest(byLang(rows("trending_news"), "language_id", lang)), 6), NEW_TRENDING));
        List<JsonObject> mine = byLang(where("broadcasts", r -> districts.contains(str(r, "district_id"))), "broadcast_language", lang);
        data.add("broadcast", shapeAll(mine, NEW_BROADCAST));
        data.add("comman_broadcast", shapeAll(commonBroadcasts(lang), NEW_BROADCAST));
        data.add("trending_clip", shapeAll(first(latest(byLang(rows("trending_clips"), "language_id", lang)), 6), TRENDING_CLIP));
        data.add("state_broadcast", shapeAll(byLang(where("broadcasts", r -> state != null && state.equals(str(r, "state_id"))
                && !"1".equals(str(r, "is_comman"))), "broadcast_language", lang), NEW_BROADCAST));
        data.add("stream_is_highlight", shapeAll(byLang(where("subscription_messages", r -> "1".equals(str(r, "is_highlight"))), "language_id", lang),
                NEW_SUBSCRIPTION_MESSAGE));
        data.add("election_category", shapeAll(byLang(rows("elections"), "language_id", lang), ELECTION));
        return ok(data, "home page");
    }

    private Reply homePageNotCached(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        JsonObject data = new JsonObject();
        data.add("advertisement_new", shapeAll(ads(lang), NEW_ADVERTISEMENT));
        data.add("broadcast_is_highlight", shapeAll(byLang(where("broadcast_messages", r -> "1".equals(str(r, "is_highlight"))
                && str(r, "election_id") == null), "language_id", lang), NEW_BROADCAST_MESSAGE));
        return ok(data, "home page");
    }

    private Reply trendingNews(Map<String, String> p, JsonElement json) {
        List<String> districts = districtIds(p.get("districtId"));
        List<JsonObject> rows = byLang(where("trending_news", r -> str(r, "district_id") == null || districts.contains(str(r, "district_id"))),
                "language_id", lang(p));
        return ok(page(latest(rows), NEW_TRENDING, p), "trending news");
    }

    private Reply broadcastMessages(Map<String, String> p, JsonElement json) {
        String id = p.get("broadcast_id");
        return ok(withAds(page(latest(where("broadcast_messages", r -> id != null && id.equals(str(r, "broadcast_id")))), NEW_BROADCAST_MESSAGE, p),
                lang(p)), "broadcast messages");
    }

    private Reply broadcastList(Map<String, String> p, JsonElement json) {
        List<JsonObject> rows = byLang(where("broadcasts", r -> str(r, "district_id") != null), "broadcast_language", lang(p));
        return ok(shapeAll(rows, NEW_BROADCAST), "broadcast list");
    }

    private Reply activePolls(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(byLang(where("polls", r -> "1".equals(str(r, "status"))), "language_id", lang(p)), POLL), "polls");
    }

    private Reply savePoll(Map<String, String> p, JsonElement json) {
        JsonObject poll = find("polls", "id", p.get("poll_id"));
        String letter = answerLetter(p.get("option"));
        if (poll == null || letter == null) return fail(422, "unknown poll or option");
        bump(poll, "answer" + letter, 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("poll_id", p.get("poll_id"));
        answer.addProperty("user_id", p.get("user_id"));
        answer.addProperty("option", letter);
        table("poll_answers").add(answer);
        return ok(text("saved"), "poll answer saved");
    }

    private Reply rateCategories(Map<String, String> p, JsonElement json) {
        boolean available = contains(backend.data.getAsJsonArray("rate_districts"), p.get("district_id"));
        JsonObject data = new JsonObject();
        data.add("category", available ? shapeAll(rows("rate_categories"), RATE_CATEGORY) : new JsonArray());
        data.addProperty("is_current_rate_available", available ? "true" : "false"); // the home card hides on "false"
        return ok(data, "rate categories");
    }

    private Reply schemeCategories(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(rows("scheme_categories"), SCHEME_CATEGORY), "scheme categories");
    }

    private Reply trendingVideos(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(first(latest(byLang(where("videos", r -> "1".equals(str(r, "is_trending"))), "language_id", lang(p))), 10), VIDEO),
                "trending videos");
    }

    private Reply trendingClips(Map<String, String> p, JsonElement json) {
        return ok(page(latest(byLang(where("trending_clips", r -> str(r, "election_id") == null), "language_id", lang(p))), TRENDING_CLIP, p),
                "trending clips");
    }

    private Reply waniCategories(Map<String, String> p, JsonElement json) {
        JsonArray out = new JsonArray();
        for (JsonObject c : byLang(rows("wani_categories"), "podcast_language", lang(p))) {
            JsonObject row = c.deepCopy();
            row.add("pod", shapeAll(where("wani", w -> str(c, "id").equals(str(w, "poadcast_category_id"))), WANI));
            out.add(shape(row, WANI_CATEGORY));
        }
        return ok(out, "wani");
    }

    private Reply homeDialogs(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(byLang(where("home_dialogs", r -> "1".equals(str(r, "status"))), "language_id", lang(p)), HOME_DIALOG), "dialogs");
    }

    private Reply channelCategories(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        return ok(shapeAll(where("channel_categories", r -> lang.equals(str(r, "language_id")) || "1".equals(str(r, "is_common"))),
                CHANNEL_CATEGORY), "channel categories");
    }

    private Reply channelList(Map<String, String> p, JsonElement json) {
        String category = p.get("category_id");
        return ok(shapeAll(where("channels", r -> category != null && category.equals(str(r, "category_id"))), CHANNEL), "channels");
    }

    private Reply dailyStories(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(latest(byLang(rows("stories"), "language_id", lang(p))), STORY), "stories");
    }

    private Reply latestFlashback(Map<String, String> p, JsonElement json) {
        JsonArray out = new JsonArray();
        for (JsonObject c : byLang(rows("flashback_categories"), "language", lang(p))) {
            List<JsonObject> items = latest(where("flashbacks", f -> str(c, "id").equals(str(f, "cat_id"))));
            if (!items.isEmpty()) out.add(shape(items.get(0), FLASHBACK));
        }
        return ok(out, "flashback");
    }

    /** Lambda: {"action": "1" (add) or "0" (take it back: an unlike), "action_for": like|share|whatsapp_share|view, "message_id", "Type"}. */
    private Reply likeShareCount(Map<String, String> p, JsonElement json) {
        JsonObject body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        String type = str(body, "Type");
        JsonObject row = find(tableForType(type), "id", str(body, "message_id"));
        if (row == null) return fail(404, "unknown message");
        String field = countField(str(body, "action_for"));
        int by = 1;
        if ("0".equals(str(body, "action"))) by = -1;
        bump(row, field, by);
        JsonObject data = new JsonObject();
        data.addProperty("message_id", str(row, "id"));
        data.addProperty(field, row.get(field).getAsInt());
        return ok(data, "count saved");
    }

    private Reply clipViewCount(Map<String, String> p, JsonElement json) {
        JsonObject clip = find("trending_clips", "id", p.get("trending_clip_id"));
        if (clip == null) return fail(404, "unknown clip");
        bump(clip, "view_count", 1);
        JsonObject data = new JsonObject();
        data.addProperty("trending_clip_id", str(clip, "id"));
        data.addProperty("view_count", clip.get("view_count").getAsInt());
        return ok(data, "view counted");
    }

    // ==== reading news ====

    private Reply subscriptionMessages(Map<String, String> p, JsonElement json) {
        String id = p.get("subscription_id");
        return ok(withAds(page(latest(where("subscription_messages", r -> id != null && id.equals(str(r, "subscription_id")))),
                NEW_SUBSCRIPTION_MESSAGE, p), lang(p)), "stream messages");
    }

    private Reply commonSubscriptionMessages(Map<String, String> p, JsonElement json) {
        Set<String> common = new LinkedHashSet<>();
        for (JsonObject s : byLang(where("subscriptions", r -> "1".equals(str(r, "is_common"))), "subscription_language_id", lang(p))) common.add(str(s, "id"));
        return ok(withAds(page(latest(where("subscription_messages", r -> common.contains(str(r, "subscription_id")))), NEW_SUBSCRIPTION_MESSAGE, p),
                lang(p)), "common stream messages");
    }

    /** type: BROADCAST, SUBSCRIPTION or trending (INews.getType), as in the notifications. */
    private Reply messageById(Map<String, String> p, JsonElement json) {
        String type = p.get("type");
        JsonObject row = find(tableForType(type), "id", p.get("id"));
        if (row == null) return fail(404, "no such message");
        return ok(shape(row, shapeForType(type)), "message");
    }

    /** Form (user_id, message_id, type, is_save) or the same keys as a JSON body. */
    private Reply saveBookmark(Map<String, String> p, JsonElement json) {
        Map<String, String> in = new HashMap<>(p);
        if (json != null && json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) in.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        String user = in.get("user_id"), id = in.get("message_id"), type = in.get("type");
        if (blank(user) || blank(id) || blank(type)) return fail(422, "user_id, message_id and type are required");
        JsonArray marks = table("bookmarks");
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i).getAsJsonObject();
            if (user.equals(str(m, "user_id")) && id.equals(str(m, "message_id")) && type.equalsIgnoreCase(str(m, "type"))) marks.remove(i);
        }
        boolean save = "1".equals(in.get("is_save")) || "true".equalsIgnoreCase(in.get("is_save"));
        if (save) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", user);
            m.addProperty("message_id", id);
            m.addProperty("type", type);
            marks.add(m);
        }
        return ok(text(save ? "saved" : "removed"), save ? "bookmark saved" : "bookmark removed");
    }

    private Reply storePollCount(Map<String, String> p, JsonElement json) {
        JsonObject row = find(tableForType(p.get("type")), "id", p.get("message_id"));
        String letter = answerLetter(p.get("answer"));
        if (row == null || letter == null) return fail(422, "unknown message or answer");
        bump(row, "answer" + letter, 1);
        return ok(text("saved"), "poll answer saved");
    }

    private Reply searchNews(Map<String, String> p, JsonElement json) {
        String q = p.getOrDefault("search_data", "").toLowerCase();
        String lang = lang(p);
        Predicate<JsonObject> hit = r -> !q.isEmpty() && (contains(str(r, "title"), q) || contains(str(r, "message_text"), q) || contains(str(r, "tag"), q));
        JsonObject data = new JsonObject();
        data.add("trending", shapeAll(latest(where("trending_news", r -> lang.equals(str(r, "language_id")) && hit.test(r))), NEW_TRENDING));
        data.add("broadcast", shapeAll(latest(where("broadcast_messages", r -> lang.equals(str(r, "language_id")) && hit.test(r))), NEW_BROADCAST_MESSAGE));
        data.add("subscription", shapeAll(latest(where("subscription_messages", r -> lang.equals(str(r, "language_id")) && hit.test(r))),
                NEW_SUBSCRIPTION_MESSAGE));
        return ok(data, "search results");
    }

    private Reply bookmarkedMessages(Map<String, String> p, JsonElement json) {
        String user = p.get("user_id");
        JsonObject data = new JsonObject();
        data.add("trending", shapeAll(bookmarked(user, "trending", "trending_news"), NEW_TRENDING));
        data.add("broadcast", shapeAll(bookmarked(user, "BROADCAST", "broadcast_messages"), NEW_BROADCAST_MESSAGE));
        data.add("subscription", shapeAll(bookmarked(user, "SUBSCRIPTION", "subscription_messages"), NEW_SUBSCRIPTION_MESSAGE));
        return ok(data, "bookmarks");
    }

    private Reply hashTag(Map<String, String> p, String table, String shape) {
        String tag = p.getOrDefault("tag", "").toLowerCase().replace("#", "");
        String lang = lang(p);
        List<JsonObject> rows = where(table, r -> !tag.isEmpty() && contains(str(r, "tag"), tag)
                && (str(r, "language_id") == null || lang.equals(str(r, "language_id"))));
        return ok(page(latest(rows), shape, p), "#" + tag);
    }

    // ==== followed cities ====

    private Reply citySuggestion(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        JsonArray mine = user.getAsJsonArray("city_id");
        JsonObject data = new JsonObject();
        data.add("subscribe_city", shapeAll(where("cities", c -> contains(mine, str(c, "city_id"))), CITY));
        data.add("non_subscribe_city", shapeAll(where("cities", c -> !contains(mine, str(c, "city_id"))), CITY));
        return ok(data, "cities");
    }

    private Reply subscribeCities(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        if (user == null) return fail(404, "unknown user");
        if (body.has("city") && body.get("city").isJsonArray()) for (JsonElement c : body.getAsJsonArray("city")) addUnique(user.getAsJsonArray("city_id"), c.getAsString());
        if (!blank(str(body, "user_language_id"))) user.addProperty("user_language_id", str(body, "user_language_id"));
        return ok(shapeAll(cityBroadcasts(user), BROADCAST), "cities followed");
    }

    private Reply unsubscribeCity(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        String city = p.getOrDefault("city_id", "");
        user.getAsJsonArray("city_id").remove(new JsonPrimitive(city));
        // the removed city's broadcasts, whose rows and topics the app drops (CitySelectionActivity.unsbscribeBroadcastGroup)
        JsonArray gone = new JsonArray();
        for (JsonObject b : where("broadcasts", r -> city.equals(str(r, "district_id")) && !"1".equals(str(r, "is_comman")))) gone.add(str(b, "id"));
        return ok(gone, "city removed");
    }

    // ==== streams ====

    private Reply userStreams(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        JsonArray mine = user.getAsJsonArray("subscriptions");
        List<JsonObject> all = byLang(rows("subscriptions"), "subscription_language_id", lang(p));
        JsonObject data = new JsonObject();
        data.add("user_subscription", streams(filter(all, s -> contains(mine, str(s, "id")))));
        data.add("user_not_subscribe_subscription", streams(filter(all, s -> !contains(mine, str(s, "id")))));
        return ok(data, "streams");
    }

    private Reply allStreamNews(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        JsonArray mine = user == null ? new JsonArray() : user.getAsJsonArray("subscriptions");
        JsonArray out = new JsonArray();
        for (JsonObject s : byLang(rows("subscriptions"), "subscription_language_id", lang(p))) {
            if (!contains(mine, str(s, "id")) && !"1".equals(str(s, "is_common"))) continue;
            out.add(streamWithNews(s));
        }
        return ok(out, "stream news");
    }

    private JsonObject streamWithNews(JsonObject s) {
        JsonObject row = s.deepCopy();
        row.add("news", shapeAll(first(latest(where("subscription_messages", m -> str(s, "id").equals(str(m, "subscription_id")))), 5),
                NEW_SUBSCRIPTION_MESSAGE));
        return stream(row);
    }

    /** The streams model (NewSubscription) names its state "Active"/"Deactive"; the older list, kept in Room, uses "1"/"0". */
    private JsonObject stream(JsonObject row) {
        JsonObject out = shape(row, NEW_SUBSCRIPTION);
        out.addProperty("is_active", "0".equals(str(row, "is_active")) ? "Deactive" : "Active");
        return out;
    }

    private JsonArray streams(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(stream(r));
        return out;
    }

    private Reply subscribeSingle(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null || find("subscriptions", "id", p.get("subscription_id")) == null) return fail(404, "unknown user or stream");
        addUnique(user.getAsJsonArray("subscriptions"), p.get("subscription_id"));
        return ok(text("subscribed"), "subscribed");
    }

    private Reply subscribeSingleWithData(Map<String, String> p, JsonElement json) {
        Reply r = subscribeSingle(p, json);
        if (r.code != 200) return r;
        return ok(streamWithNews(find("subscriptions", "id", p.get("subscription_id"))), "subscribed");
    }

    private Reply unsubscribeSingle(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        user.getAsJsonArray("subscriptions").remove(new JsonPrimitive(p.getOrDefault("subscription_id", "")));
        return ok(text("unsubscribed"), "unsubscribed");
    }

    private Reply subscriptionById(Map<String, String> p, JsonElement json) {
        JsonObject s = find("subscriptions", "id", p.get("subscription_id"));
        return s == null ? fail(404, "no such stream") : ok(shape(s, SUBSCRIPTION), "stream");
    }

    /** Streams of the language the user does not follow yet (all_ / status_ / subscription_suggestion). */
    private Reply subscriptionSuggestion(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        JsonArray mine = user == null ? new JsonArray() : user.getAsJsonArray("subscriptions");
        String lang = p.containsKey("subscription_language_id") ? p.get("subscription_language_id") : lang(p);
        return ok(shapeAll(filter(byLang(rows("subscriptions"), "subscription_language_id", lang), s -> !contains(mine, str(s, "id"))), SUBSCRIPTION),
                "suggestions");
    }

    private Reply subscriptionMessageList(Map<String, String> p, JsonElement json) {
        String id = p.get("subscription_id");
        JsonObject s = find("subscriptions", "id", id);
        if (s == null) return fail(404, "no such stream");
        String from = p.getOrDefault("fromedate_time", "");
        JsonObject data = new JsonObject();
        data.add("broadcast_data", JsonNull.INSTANCE);
        data.add("subscription_data", shape(s, SUBSCRIPTION));
        data.add("deleted", new JsonArray());
        data.add("updated", new JsonArray());
        data.add("new_message", shapeAll(latest(where("subscription_messages", m -> id.equals(str(m, "subscription_id"))
                && String.valueOf(str(m, "created_at")).compareTo(from) > 0)), SUBSCRIPTION_MESSAGE));
        return ok(data, "messages");
    }

    // ==== special channels ====

    private Reply channelInfo(Map<String, String> p, JsonElement json) {
        String id = p.get("channel_id");
        JsonObject channel = find("channels", "id", id);
        if (channel == null) return fail(404, "no such channel");
        JsonObject data = new JsonObject();
        data.addProperty("news", where("broadcast_messages", r -> id.equals(str(r, "channel_id"))).size());
        data.add("category_info", shape(channel, CHANNEL));
        data.addProperty("wani", where("wani", r -> id.equals(str(r, "channel_id"))).size());
        data.addProperty("top_news", where("trending_news", r -> id.equals(str(r, "channel_id"))).size());
        data.addProperty("stream", where("subscription_messages", r -> id.equals(str(r, "channel_id"))).size());
        data.addProperty("video", where("videos", r -> id.equals(str(r, "channel_id"))).size());
        data.addProperty("status", where("status_messages", r -> id.equals(str(r, "channel_id"))).size());
        return ok(data, "channel");
    }

    private Reply byChannel(Map<String, String> p, String table, String shape) {
        String id = p.get("channel_id");
        return ok(page(latest(where(table, r -> id != null && id.equals(str(r, "channel_id")))), shape, p), "channel content");
    }

    /**
     * The app decodes this one both as NewSubscriptionMessage and as NewBroadcastMessage (ChannelActivityVM),
     * so the reply carries the names of both: the stream's id and name also as broadcast_id and broadcast_name.
     */
    private Reply streamByChannel(Map<String, String> p, JsonElement json) {
        String id = p.get("channel_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : latest(where("subscription_messages", r -> id != null && id.equals(str(r, "channel_id"))))) {
            JsonObject row = m.deepCopy();
            row.add("broadcast_id", m.get("subscription_id"));
            row.add("broadcast_name", m.get("subscription_name"));
            rows.add(row);
        }
        return ok(page(rows, STREAM_AS_BOTH, p), "channel streams");
    }

    // ==== videos ====

    /** get_video_paginated and get_video_category_wise: language_id, category_id (empty for all), page. */
    private Reply videos(Map<String, String> p, JsonElement json) {
        String category = p.getOrDefault("category_id", "");
        List<JsonObject> rows = byLang(where("videos", r -> category.isEmpty() || ids(category).contains(str(r, "category_id"))), "language_id", lang(p));
        return ok(page(latest(rows), VIDEO, p), "videos");
    }

    private Reply videoById(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("videos", r -> String.valueOf(p.get("video_id")).equals(str(r, "id"))), VIDEO), "video");
    }

    private Reply bookmarkedVideos(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(bookmarked(p.get("user_id"), "video", "videos"), VIDEO), "bookmarked videos");
    }

    private Reply videoCategories(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        return ok(shapeAll(where("video_categories", r -> lang.equals(str(r, "language_id")) || "1".equals(str(r, "is_common"))), VIDEO_CATEGORY),
                "video categories");
    }

    /** Not wrapped in SuperResponse's data alone: the app decodes SubscribeCatRes {data, message, status} directly. */
    private Reply userVideoCategories(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        JsonArray mine = user == null ? new JsonArray() : user.getAsJsonArray("video_categories");
        return ok(shapeAll(where("video_categories", r -> contains(mine, str(r, "id"))), VIDEO_CATEGORY), "subscribed categories");
    }

    private Reply saveVideoCategories(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        JsonArray mine = user.getAsJsonArray("video_categories");
        for (String id : ids(p.get("category_id"))) addUnique(mine, id);
        for (String id : ids(p.get("deactivate_category_id"))) mine.remove(new JsonPrimitive(id));
        return ok(mine.deepCopy(), "video interests saved");
    }

    // ==== wani ====

    private Reply waniCategoryData(Map<String, String> p, JsonElement json) {
        String id = p.get("category_id");
        JsonObject data = new JsonObject();
        data.add("data", page(latest(where("wani", r -> id != null && id.equals(str(r, "poadcast_category_id")))), WANI, p).get("data"));
        return ok(data, "wani");
    }

    private Reply waniById(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("wani", r -> String.valueOf(p.get("wani_id")).equals(str(r, "id"))), WANI), "wani");
    }

    // ==== shorts and status, daily stories, flashback ====

    private Reply shortsHome(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        JsonObject data = new JsonObject();
        data.add("recent_status", shapeAll(first(latest(byLang(rows("status_messages"), "language_id", lang)), 5), STATUS_MESSAGE));
        JsonArray categories = new JsonArray();
        for (JsonObject c : byLang(where("status_categories", r -> !"1".equals(str(r, "is_offer"))), "language_id", lang)) {
            JsonObject row = c.deepCopy();
            row.add("category_status", shapeAll(first(latest(where("status_messages", s -> str(c, "id").equals(str(s, "status_category_id")))),
                    PAGE_SIZE), STATUS_MESSAGE));
            categories.add(shape(row, SHORTS_CATEGORY));
        }
        data.add("category", categories);
        return ok(data, "shorts");
    }

    private Reply oldStatusMessages(Map<String, String> p, JsonElement json) {
        String category = p.getOrDefault("category_id", ""), stream = p.getOrDefault("subscription_id", "");
        List<JsonObject> rows = where("status_messages", r -> (category.isEmpty() || category.equals(str(r, "status_category_id")))
                && (stream.isEmpty() || stream.equals(str(r, "subscription_id"))));
        return ok(page(latest(rows), STATUS_MESSAGE, p), "status");
    }

    private Reply shortsById(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("status_messages", r -> String.valueOf(p.get("shorts_id")).equals(str(r, "id"))), STATUS_MESSAGE), "shorts");
    }

    /** Legacy status screen: the latest status of each category, split into offers, status and stream status. */
    private Reply statusList(Map<String, String> p, JsonElement json) {
        String lang = lang(p);
        JsonObject data = new JsonObject();
        JsonArray offers = new JsonArray(), status = new JsonArray(), streams = new JsonArray();
        for (JsonObject c : byLang(rows("status_categories"), "language_id", lang)) {
            List<JsonObject> items = latest(where("status_messages", s -> str(c, "id").equals(str(s, "status_category_id"))));
            if (items.isEmpty()) continue;
            JsonObject row = items.get(0).deepCopy();
            for (String k : new String[] {"status_category_thumbnail", "status_category_name", "is_offer"}) row.add(k, c.get(k));
            row.addProperty("last_status_time", str(items.get(0), "created_at"));
            ("1".equals(str(c, "is_offer")) ? offers : status).add(shape(row, STATUS_CATEGORY_API));
        }
        Set<String> asked = new LinkedHashSet<>(ids(p.get("subscription_id")));
        for (JsonObject s : latest(where("status_messages", r -> asked.contains(str(r, "subscription_id"))))) {
            JsonObject row = s.deepCopy();
            row.addProperty("last_status_time", str(s, "created_at"));
            streams.add(shape(row, STATUS_CATEGORY_API));
        }
        data.add("offers", offers);
        data.add("status", status);
        data.add("subscription", streams);
        return ok(data, "status list");
    }

    private Reply subscriptionStatuses(Map<String, String> p, JsonElement json) {
        String id = p.get("subscription_id");
        return ok(shapeAll(latest(where("status_messages", r -> id != null && id.equals(str(r, "subscription_id")))), STATUS_MESSAGE), "status");
    }

    private Reply uploadStatusCategories(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(byLang(where("status_categories", r -> "1".equals(str(r, "user_upload"))), "language_id", lang(p)), POST_STATUS_CATEGORY),
                "categories");
    }

    /** One of user_name, user_profile_pic, user_status or user_email_id per call. */
    private Reply updateUserDetails(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        for (String key : new String[] {"user_name", "user_profile_pic", "user_status", "user_email_id"}) {
            if (p.containsKey(key)) {
                user.addProperty(key, p.get(key));
                if (key.equals("user_status")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("user_status", p.get(key));
                    return ok(data, "profile updated");
                }
            }
        }
        return ok(text("updated"), "profile updated");
    }

    private Reply flashbackCategories(Map<String, String> p, JsonElement json) {
        JsonArray out = new JsonArray();
        for (JsonObject c : byLang(rows("flashback_categories"), "language", lang(p))) {
            JsonObject row = c.deepCopy();
            row.add("creatives", shapeAll(latest(where("flashbacks", f -> str(c, "id").equals(str(f, "cat_id")))), FLASHBACK));
            out.add(shape(row, FLASHBACK_CATEGORY));
        }
        return ok(out, "flashback categories");
    }

    private Reply flashbackList(Map<String, String> p, JsonElement json) {
        String id = p.get("category_id");
        return ok(page(latest(where("flashbacks", f -> id != null && id.equals(str(f, "cat_id")))), FLASHBACK, p), "flashback");
    }

    /** like_type: insightful, love, curious, or anything else for a plain like; is_like "1" adds, "0" takes back. */
    private Reply flashbackLike(Map<String, String> p, JsonElement json) {
        JsonObject f = find("flashbacks", "id", p.get("flashback_id"));
        if (f == null) return fail(404, "no such flashback");
        String type = p.getOrDefault("like_type", "");
        String field = type.equals("insightful") || type.equals("love") || type.equals("curious") ? type + "_likes" : "likes";
        bump(f, field, "0".equals(p.get("is_like")) ? -1 : 1);
        return ok(text("saved"), "reaction saved");
    }

    // ==== schemes ====

    /** scheme_id (category, optional), state_id (optional), type: all, central or state; page. */
    private Reply schemeList(Map<String, String> p, JsonElement json) {
        String category = p.getOrDefault("scheme_id", ""), state = p.getOrDefault("state_id", ""), type = p.getOrDefault("type", "all");
        List<JsonObject> rows = where("schemes", r -> (blank(category) || category.equals(str(r, "scheme_category_id")))
                && (type == null || type.isEmpty() || type.equals("all") || type.equalsIgnoreCase(str(r, "gov_type")))
                && (blank(state) || str(r, "state_id") == null || state.equals(str(r, "state_id"))));
        return ok(page(rows, SCHEME, p), "schemes");
    }

    private Reply searchSchemes(Map<String, String> p, JsonElement json) {
        String q = p.getOrDefault("search_data", "").toLowerCase();
        return ok(shapeAll(where("schemes", r -> !q.isEmpty() && (contains(str(r, "title"), q) || contains(str(r, "description"), q))), SCHEME),
                "schemes");
    }

    private Reply bookmarkedSchemes(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(bookmarked(p.get("user_id"), "gov_scheme_post", "schemes"), SCHEME), "bookmarked schemes");
    }

    private Reply schemeById(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("schemes", r -> String.valueOf(p.get("scheme_post_id")).equals(str(r, "id"))), SCHEME), "scheme");
    }

    // ==== rates and horoscope ====

    private Reply rateProducts(Map<String, String> p, JsonElement json) {
        if (!contains(backend.data.getAsJsonArray("rate_districts"), p.get("district_id"))) return ok(new JsonArray(), "no rates for this district");
        String category = p.get("category_id");
        return ok(shapeAll(where("rate_products", r -> category != null && category.equals(str(r, "category_id"))), RATE_PRODUCT), "rates");
    }

    private Reply zodiacInfo(Map<String, String> p, JsonElement json) {
        String sign = p.getOrDefault("zodiac_sign", "").toLowerCase();
        return ok(shapeAll(byLang(where("zodiac", r -> sign.equalsIgnoreCase(str(r, "zodiac_name"))), "language_id", lang(p)), ZODIAC), "horoscope");
    }

    private Reply saveSunSign(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        for (String key : new String[] {"zodiac_sign", "birth_year", "gender"}) user.addProperty(key, p.get(key));
        return ok(text("saved"), "sun sign saved");
    }

    // ==== elections ====

    private Reply electionHome(Map<String, String> p, JsonElement json) {
        String id = p.get("election_id");
        if (find("elections", "id", id) == null) return fail(404, "no such election");
        Predicate<JsonObject> mine = r -> id.equals(str(r, "election_id"));
        JsonObject data = new JsonObject();
        data.add("wani", shapeAll(first(latest(where("wani", mine)), 5), WANI));
        data.add("news", shapeAll(first(latest(where("broadcast_messages", mine)), 5), NEW_BROADCAST_MESSAGE));
        data.add("elecction_is_highlight", shapeAll(where("broadcast_messages", r -> mine.test(r) && "1".equals(str(r, "is_highlight"))),
                NEW_BROADCAST_MESSAGE));
        data.add("trending_clip", shapeAll(first(latest(where("trending_clips", mine)), 5), TRENDING_CLIP));
        data.add("photo", shapeAll(first(where("election_photos", mine), 6), ELECTION_IMAGE));
        return ok(data, "election");
    }

    private Reply electionNews(Map<String, String> p, JsonElement json) {
        return ok(page(latest(where("broadcast_messages", r -> String.valueOf(p.get("election_id")).equals(str(r, "election_id")))), NEW_BROADCAST_MESSAGE, p),
                "election news");
    }

    private Reply electionPhotos(Map<String, String> p, JsonElement json) {
        return ok(page(where("election_photos", r -> String.valueOf(p.get("election_id")).equals(str(r, "election_id"))), ELECTION_IMAGE, p),
                "election photos");
    }

    private Reply electionClips(Map<String, String> p, JsonElement json) {
        return ok(page(latest(where("trending_clips", r -> String.valueOf(p.get("election_id")).equals(str(r, "election_id")))), TRENDING_CLIP, p),
                "election clips");
    }

    private Reply electionWani(Map<String, String> p, JsonElement json) {
        return ok(page(latest(where("wani", r -> String.valueOf(p.get("election_id")).equals(str(r, "election_id")))), WANI, p), "election wani");
    }

    // ==== IPL quiz ====

    /** quiz: the questions open now by the phone's clock (the stand-in runs on the phone's JVM), next_quiz: those still to start, soonest first. */
    private Reply iplQuiz(Map<String, String> p, JsonElement json) {
        List<JsonObject> all = byLang(rows("ipl_quiz"), "language_id", lang(p));
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JsonObject> next = filter(all, q -> String.valueOf(str(q, "start_date")).compareTo(now) > 0);
        next.sort((a, b) -> str(a, "start_date").compareTo(str(b, "start_date")));
        JsonObject data = new JsonObject();
        data.add("quiz", shapeAll(filter(all, q -> !next.contains(q) && String.valueOf(str(q, "end_date")).compareTo(now) >= 0), IPL_QUESTION));
        data.add("next_quiz", shapeAll(next, IPL_QUESTION));
        return ok(data, "quiz");
    }

    private Reply iplAnswer(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null || find("ipl_quiz", "id", p.get("quiz_id")) == null) return fail(404, "unknown user or quiz");
        for (JsonObject a : where("ipl_answers", r -> p.get("user_id").equals(str(r, "user_id")) && p.get("quiz_id").equals(str(r, "quiz_id")))) {
            return fail(409, "already answered");
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", p.get("user_id"));
        a.addProperty("quiz_id", p.get("quiz_id"));
        a.addProperty("anser", p.get("anser"));
        table("ipl_answers").add(a);
        return ok(text("saved"), "answer saved");
    }

    private Reply iplLeaderBoard(Map<String, String> p, JsonElement json) {
        List<JsonObject> users = rows("users");
        users.sort((a, b) -> Integer.compare(num(b, "ipl_points"), num(a, "ipl_points")));
        JsonArray top = new JsonArray();
        JsonObject me = null;
        int rank = 0;
        for (int i = 0; i < users.size(); i++) {
            JsonObject row = leader(users.get(i), i + 1);
            if (i < 10) top.add(row);
            if (String.valueOf(p.get("user_id")).equals(str(users.get(i), "id"))) { me = row; rank = i + 1; }
        }
        JsonObject data = new JsonObject();
        data.add("top_user", top);
        data.add("user_pints", me);
        data.addProperty("rank", rank);
        return ok(data, "leader board");
    }

    private JsonObject leader(JsonObject user, int rank) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(user, "id"));
        row.addProperty("user_mobile_no", str(user, "user_mobile_number"));
        row.addProperty("user_name", str(user, "user_name"));
        row.addProperty("ipl_points", num(user, "ipl_points"));
        row.addProperty("ranking", rank);
        return shape(row, IPL_LEADER);
    }

    private Reply iplTimetable(Map<String, String> p, JsonElement json) {
        List<JsonObject> matches = rows("ipl_timetable");
        return matches.isEmpty() ? fail(404, "no match today") : ok(shape(matches.get(0), TODAYS_MATCH), "today's match");
    }

    private Reply iplProducts(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("products", r -> "1".equals(str(r, "is_ipl"))), PRODUCT), "ipl products");
    }

    private Reply iplRedeem(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        JsonObject product = find("products", "id", str(body, "product_id"));
        if (user == null || product == null) return fail(404, "unknown user or product");
        int price = num(product, "price");
        if (num(user, "ipl_points") < price) return fail(422, "not enough runs");
        bump(user, "ipl_points", -price);
        addOrder(user, product, body.has("address") ? str(body, "address") : null);
        return ok(text("redeemed"), "redeemed");
    }

    // ==== rewards, points and payments ====

    private Reply availablePoints(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        JsonObject points = new JsonObject();
        points.addProperty("total_points", num(user, "total_points"));
        points.addProperty("points", num(user, "points"));
        JsonObject data = new JsonObject();
        data.add("points", points);
        data.addProperty("invited_user", where("users", u -> str(user, "id").equals(str(u, "invited_by"))).size());
        return ok(data, "points");
    }

    private Reply productList(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("products", r -> !"1".equals(str(r, "is_ipl"))), PRODUCT), "products");
    }

    private Reply saveReferLink(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        if (user == null) return fail(404, "unknown user");
        user.addProperty("refer_link", p.get("refer_link"));
        return ok(text("saved"), "refer link saved");
    }

    /** Nothing is sent; the message is kept so a test can read it back. */
    private Reply sendSms(Map<String, String> p, JsonElement json) {
        if (user(p.get("user_id")) == null) return fail(404, "unknown user");
        JsonObject sms = new JsonObject();
        sms.addProperty("user_id", p.get("user_id"));
        sms.addProperty("message", p.get("message"));
        table("sent_sms").add(sms);
        return ok(text("sent"), "sms sent");
    }

    private Reply giftPoints(Map<String, String> p, JsonElement json) {
        JsonObject from = user(p.get("user_id"));
        if (from == null) return fail(404, "unknown user");
        int gift;
        try { gift = Integer.parseInt(p.getOrDefault("gift_points", "")); } catch (NumberFormatException e) { return fail(422, "gift_points must be a number"); }
        if (gift <= 0 || gift > num(from, "points")) return fail(422, "not enough points");
        JsonObject to = userByMobile(p.get("mobile_number"), p.get("country_code"), null);
        bump(from, "points", -gift);
        bump(to, "points", gift);
        bump(to, "total_points", gift);
        return ok(text("gifted"), gift + " points gifted");
    }

    private Reply redeemProduct(Map<String, String> p, JsonElement json) {
        JsonObject user = user(p.get("user_id"));
        JsonObject product = find("products", "id", p.get("product_id"));
        if (user == null || product == null) return fail(404, "unknown user or product");
        int price = num(product, "price");
        if (num(user, "points") < price) return fail(422, "not enough points");
        bump(user, "points", -price);
        addOrder(user, product, p.get("address"));
        return ok(text("ordered"), "order placed");
    }

    private void addOrder(JsonObject user, JsonObject product, String address) {
        JsonObject order = product.deepCopy();
        order.addProperty("order_user_id", str(user, "id"));
        order.addProperty("order_status", "received");
        order.addProperty("address", address);
        table("orders").add(order);
    }

    private Reply orderHistory(Map<String, String> p, JsonElement json) {
        return ok(shapeAll(where("orders", o -> String.valueOf(p.get("user_id")).equals(str(o, "order_user_id"))), PRODUCT), "orders");
    }

    private Reply paymentOrder(Map<String, String> p, JsonElement json) {
        JsonObject order = new JsonObject();
        order.addProperty("id", "order_standin_" + (table("payment_orders").size() + 1));
        order.addProperty("amount", p.get("amount"));
        JsonObject row = order.deepCopy();
        for (String key : new String[] {"user_id", "name", "email", "phone", "public_visible"}) row.addProperty(key, p.get(key));
        table("payment_orders").add(row);
        return ok(order, "order created");
    }

    private Reply donors(Map<String, String> p, JsonElement json) {
        List<JsonObject> rows = latest(where("donors", r -> !"0".equals(str(r, "public_visible"))));
        return ok(shapeAll("1".equals(p.get("is_all_load")) ? rows : first(rows, 5), DONOR), "donors");
    }

    // ==== settings and profile ====

    private Reply updateUserInformation(Map<String, String> p, JsonElement json) {
        JsonObject body = obj(json);
        JsonObject user = user(str(body, "user_id"));
        if (user == null) return fail(404, "unknown user");
        for (String key : new String[] {"user_email_id", "user_country_code", "user_name", "last_name", "user_profile_pic", "user_language_id",
                "user_state_id", "user_status", "taluka_id", "country", "user_gender", "district_id"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.add(key, body.get(key));
        }
        if (body.has("city_id") && body.get("city_id").isJsonArray()) user.add("city_id", body.get("city_id").deepCopy());
        if (body.has("subscription_id") && body.get("subscription_id").isJsonArray()) user.add("subscriptions", body.get("subscription_id").deepCopy());
        return ok(languageBroadcasts(user), "profile updated");
    }

    private Reply saveReview(Map<String, String> p, JsonElement json) {
        JsonObject review = new JsonObject();
        for (String key : new String[] {"user_id", "text_message", "rating"}) review.addProperty(key, p.get(key));
        table("reviews").add(review);
        return ok(text("thanks"), "review saved");
    }

    // ---- store look-ups ----

    JsonObject user(String id) {
        return find("users", "id", id);
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return filter(rows(table), test);
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (test.test(r)) out.add(r);
        return out;
    }

    /** Rows in the asked language; where the seed has none in it, the English ("2") rows. */
    static List<JsonObject> byLang(List<JsonObject> rows, String field, String lang) {
        List<JsonObject> out = filter(rows, r -> lang.equals(str(r, field)));
        return out.isEmpty() && !"2".equals(lang) ? filter(rows, r -> "2".equals(str(r, field))) : out;
    }

    static String lang(Map<String, String> p) {
        String l = p.get("language_id");
        return blank(l) ? "2" : l;
    }

    /** The user's cities as the app sends them ("101,102" or "101, 102"): city ids, or names without spaces. */
    List<String> districtIds(String raw) {
        List<String> out = new ArrayList<>();
        for (String part : ids(raw)) {
            JsonObject city = find("cities", "city_id", part);
            if (city == null) for (JsonObject c : rows("cities")) if (String.valueOf(str(c, "city_name")).replace(" ", "").equalsIgnoreCase(part)) city = c;
            out.add(city == null ? part : str(city, "city_id"));
        }
        return out;
    }

    static List<String> ids(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) return out;
        for (String part : raw.replace("[", "").replace("]", "").split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    List<JsonObject> cityBroadcasts(JsonObject user) {
        JsonArray cities = user.getAsJsonArray("city_id");
        return byLang(where("broadcasts", r -> contains(cities, str(r, "district_id"))), "broadcast_language", str(user, "user_language_id"));
    }

    List<JsonObject> commonBroadcasts(String lang) {
        return byLang(where("broadcasts", r -> "1".equals(str(r, "is_comman"))), "broadcast_language", lang);
    }

    List<JsonObject> userSubscriptions(JsonObject user) {
        JsonArray mine = user.getAsJsonArray("subscriptions");
        return where("subscriptions", s -> contains(mine, str(s, "id")));
    }

    List<JsonObject> ads(String lang) {
        return where("advertisements", a -> str(a, "language_id") == null || lang.equals(str(a, "language_id")));
    }

    List<JsonObject> bookmarked(String user, String type, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : where("bookmarks", b -> String.valueOf(user).equals(str(b, "user_id")) && type.equalsIgnoreCase(str(b, "type")))) {
            JsonObject row = find(table, "id", str(m, "message_id"));
            if (row != null) out.add(row);
        }
        return out;
    }

    /** The table behind an INews type: BROADCAST, SUBSCRIPTION, trending, video, trending_clip, status. */
    static String tableForType(String type) {
        String t = String.valueOf(type).toLowerCase();
        switch (t) {
            case "broadcast": return "broadcast_messages";
            case "subscription": return "subscription_messages";
            case "trending": return "trending_news";
            case "video": return "videos";
            case "trending_clip": return "trending_clips";
            case "status": case "shorts": return "status_messages";
            case "wani": return "wani";
            default: return "broadcast_messages";
        }
    }

    static String shapeForType(String type) {
        switch (tableForType(type)) {
            case "subscription_messages": return NEW_SUBSCRIPTION_MESSAGE;
            case "trending_news": return NEW_TRENDING;
            default: return NEW_BROADCAST_MESSAGE;
        }
    }

    static String countField(String actionFor) {
        switch (String.valueOf(actionFor)) {
            case "like": return "like_count";
            case "whatsapp_share": case "whatsapp": return "whatsapp_share_count";
            case "view": return "view_count";
            case "download": return "download_count";
            default: return "share_count";
        }
    }

    /** "A".."D", "optionA".."optionD" or 1..4 as the letter. */
    static String answerLetter(String answer) {
        if (blank(answer)) return null;
        String a = answer.trim();
        char c = Character.toUpperCase(a.charAt(a.length() - 1));
        if (c >= '1' && c <= '4') c = (char) ('A' + (c - '1'));
        return c >= 'A' && c <= 'D' ? String.valueOf(c) : null;
    }

    // ---- shaping and paging ----

    /** A copy of the row with exactly the names of the spec (see the shape constants above). */
    JsonObject shape(JsonObject row, String spec) {
        JsonObject out = new JsonObject();
        for (String token : spec.trim().split("\\s+")) {
            int colon = token.indexOf(':');
            String name = colon < 0 ? token : token.substring(0, colon);
            JsonElement v = row == null ? null : row.get(name);
            if (v == null || v.isJsonNull()) {
                String def = colon < 0 ? null : token.substring(colon + 1);
                if (def == null) v = JsonNull.INSTANCE;
                else if (def.equals("[]")) v = new JsonArray();
                else if (def.equals("true") || def.equals("false")) v = new JsonPrimitive(Boolean.parseBoolean(def));
                else v = new JsonPrimitive(Integer.parseInt(def));
            }
            out.add(name, media(v));
        }
        return out;
    }

    JsonArray shapeAll(List<JsonObject> rows, String spec) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(shape(r, spec));
        return out;
    }

    /** Media paths in the seed ("/media/x.jpg") point at the stand-in itself. */
    JsonElement media(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString() || !v.getAsString().contains("/media/")) return v;
        String base = backend.base() == null ? "/" : backend.base();
        StringBuilder sb = new StringBuilder();
        for (String part : v.getAsString().split(",", -1)) {
            sb.append(sb.length() == 0 ? "" : ",").append(part.startsWith("/media/") ? base + part.substring(1) : part);
        }
        return new JsonPrimitive(sb.toString());
    }

    /** PaginatedResponse {data, current_page, last_page}; page counts from 1, PAGE_SIZE rows a page. */
    JsonObject page(List<JsonObject> rows, String spec, Map<String, String> p) {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))); } catch (NumberFormatException ignored) { }
        int last = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        JsonObject out = new JsonObject();
        out.add("data", shapeAll(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)), spec));
        out.addProperty("current_page", page);
        out.addProperty("last_page", last);
        return out;
    }

    /** PaginatedResponseWithAdvertisement {paginated_data, advertisement}. */
    JsonObject withAds(JsonObject page, String lang) {
        JsonObject out = new JsonObject();
        out.add("paginated_data", page);
        out.add("advertisement", shapeAll(ads(lang), NEW_ADVERTISEMENT));
        return out;
    }

    /** Newest first by created_at (or date), as the app lists news. */
    static List<JsonObject> latest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> String.valueOf(str(b, "created_at") != null ? str(b, "created_at") : str(b, "date"))
                .compareTo(String.valueOf(str(a, "created_at") != null ? str(a, "created_at") : str(a, "date"))));
        return out;
    }

    static List<JsonObject> first(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.min(n, rows.size()));
    }

    // ---- helpers ----

    static Reply ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        return new Reply(200, o);
    }

    static Reply fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("message", message);
        return new Reply(code, o);
    }

    JsonArray table(String name) {
        if (!backend.data.has(name)) backend.data.add(name, new JsonArray());
        return backend.data.getAsJsonArray(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        try { return Integer.parseInt(str(o, key)); } catch (NumberFormatException | NullPointerException e) { return 0; }
    }

    static void bump(JsonObject o, String key, int by) {
        o.addProperty(key, Math.max(0, num(o, key) + by));
    }

    static JsonObject obj(JsonElement json) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean contains(String haystack, String lowerNeedle) {
        return haystack != null && haystack.toLowerCase().contains(lowerNeedle);
    }

    static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    static void addUnique(JsonArray array, String value) {
        if (!contains(array, value)) array.add(value);
    }

    /** The row of a table whose field equals the value (compared as text), or null. */
    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) {
            String v = str(e.getAsJsonObject(), field);
            try { max = Math.max(max, Integer.parseInt(v)); } catch (NumberFormatException | NullPointerException ignored) { }
        }
        return max + 1;
    }

    static JsonPrimitive text(String s) { return new JsonPrimitive(s); }
}
